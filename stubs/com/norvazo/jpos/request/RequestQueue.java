// Stand-in for a missing part of the bundled vendor library: the FIFO of byte requests that the
// printers fill and that the port writer (RequestHandler, WiFiMultiConnector) drains.
package com.norvazo.jpos.request;

import java.util.concurrent.LinkedBlockingQueue;

public class RequestQueue {
	private static final RequestQueue instance = new RequestQueue();
	private final LinkedBlockingQueue<Request> queue = new LinkedBlockingQueue<>();

	public static RequestQueue getInstance() {
		return instance;
	}

	public void addRequest(byte[] data) {
		queue.add(new Request(data));
	}

	/** The flag means nothing to this stand-in. */
	public void addRequest(byte[] data, boolean flag) {
		addRequest(data);
	}

	/** Waits for the next request. */
	public Request dequeue() throws InterruptedException {
		return queue.take();
	}

	public boolean isEmpty() {
		return queue.isEmpty();
	}

	public void clearQueue() {
		queue.clear();
	}

	public static final class Request {
		private final byte[] data;

		Request(byte[] data) {
			this.data = data;
		}

		public byte[] getRequestData() {
			return data;
		}
	}
}
