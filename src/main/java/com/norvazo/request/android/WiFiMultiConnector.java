/*
 * Gives each WiFi connection its own RequestQueue and writer thread. connect opens the WiFiPort
 * and starts RequestMultiHandler, which writes each dequeued request to the port's output stream.
 * disconnect waits for the queue to drain, then closes the port and interrupts the writer.
 */
package com.norvazo.request.android;

import com.norvazo.jpos.request.RequestQueue;
import com.norvazo.port.android.WiFiPort;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class WiFiMultiConnector implements MultiConnector {
	public WiFiPort wifiport;
	private RequestQueue queue;
	private Thread hThread;

	public WiFiMultiConnector() {
		this.queue = new RequestQueue();
		wifiport = new WiFiPort();
	}

	@Override
	public RequestQueue getQueue() {
		return this.queue;
	}

	@Override
	public InputStream getInputStream() throws IOException {
		return wifiport.getInputStream();
	}

	@Override
	public void connect(String ipaddr) throws IOException {
		wifiport.connect(ipaddr);
		RequestMultiHandler r = new RequestMultiHandler();
		hThread = new Thread(r);
		hThread.start();
	}

	@Override
	public void disconnect() throws IOException, InterruptedException {
		int i = 0;
		// Waits at most 20 × 50 ms, about 1 s; requests still queued after that are not waited
		// for.
		while (!queue.isEmpty() && i < 20) {
			Thread.sleep(50);
			i++;
		}
		wifiport.disconnect();
		if (hThread != null && hThread.isAlive()) {
			hThread.interrupt();
		}
	}

	/**
	 * Writes and flushes each request in order, pausing 10 ms between them. Any exception,
	 * including interruption during the pause, clears the queue and ends the thread.
	 */
	class RequestMultiHandler implements Runnable {
		@Override
		public void run() {
			try {
				OutputStream outputStream = wifiport.getOutputStream();
				while (!Thread.currentThread().isInterrupted()) {
					byte[] requestData = queue.dequeue().getRequestData();
					outputStream.write(requestData);
					outputStream.flush();
					Thread.sleep(10);
				}
			} catch (Exception e) {
				queue.clearQueue();
			}
		}
	}
}
