// Stand-in for a missing part of the bundled vendor library: a printer connection. Requests for it
// are recorded in its own queue (nothing here drains it); replies are read from the given stream.
package com.norvazo.port.android;

import com.norvazo.jpos.request.RequestQueue;

import java.io.IOException;
import java.io.InputStream;

public class DeviceConnection {
	private final RequestQueue queue = new RequestQueue();
	private final InputStream is;
	private int timeoutMs = 5000;

	public DeviceConnection(InputStream is) {
		this.is = is;
	}

	public RequestQueue getQueue() {
		return queue;
	}

	/** Reads what is already there, without waiting; 0 if nothing is. */
	public int read(byte[] buf) throws IOException {
		return is.available() > 0 ? is.read(buf) : 0;
	}

	/** Waits up to the timeout for a reply; the bytes read, or -1 if none came. */
	public int readData(byte[] buf) throws IOException, InterruptedException {
		long end = System.currentTimeMillis() + timeoutMs;
		while (is.available() <= 0) {
			if (System.currentTimeMillis() >= end) {
				return -1;
			}
			Thread.sleep(10);
		}
		return is.read(buf);
	}

	public void setDevTimeout(int timeoutMs) {
		this.timeoutMs = timeoutMs;
	}
}
