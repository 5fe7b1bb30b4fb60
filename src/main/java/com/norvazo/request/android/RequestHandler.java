/*
 * Runs as the writer thread for the global RequestQueue, sending each request to the PortMediator
 * output stream. It first writes two zero bytes and ESC 0x73 and waits for any reply. It then
 * marks RequestHandlerStatus as started and writes requests until interrupted. When more than 59 s
 * have passed since the last write, it writes a short prefix before the next request, chosen by
 * the status's emulation value.
 */
package com.norvazo.request.android;

import com.norvazo.jpos.request.RequestQueue;
import com.norvazo.port.PortMediator;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RequestHandler implements Runnable {
	private OutputStream outputStream;
	private InputStream inputStream;
	private RequestQueue requestQueue;
	private RequestHandlerStatus requestHandlerStatus;

	/**
	 * Clears requests queued before this handler exists.
	 */
	public RequestHandler() {
		requestQueue = RequestQueue.getInstance();
		requestQueue.clearQueue();
		requestHandlerStatus = RequestHandlerStatus.getInstance();
	}

	private void smallWrite(byte[] requestData) throws IOException, InterruptedException {

		byte[] data = requestData;
		outputStream.write(data);
		outputStream.flush();
	}

	@Override
	public void run() {
		byte[] data = new byte[2];
		byte[] oldpecol = new byte[2];
		oldpecol[0] = 0x0D;
		oldpecol[1] = 0x0A;
		long start = System.currentTimeMillis();
		long current_start = 0;
		boolean emulation = false;
		byte[] b = new byte[128];
		byte[] dsr = new byte[2];
		dsr[0] = 0x1b;
		dsr[1] = 0x73;
		outputStream = PortMediator.getInstance().getOs();
		inputStream = PortMediator.getInstance().getIs();
		byte[] requestData;
		try {
			smallWrite(data);
			Thread.sleep(400);
		} catch (IOException e2) {
			e2.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		try {
			smallWrite(dsr);
		} catch (IOException e2) {
			e2.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// Allows up to 21 empty checks of about 300 ms each, roughly 6.3 s. The first check that
		// finds input reads it and ends the wait.
		int i = 0;
		try {
			while (i <= 20) {
				try {
					Thread.sleep(200);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
				try {
					if (inputStream.available() > 0) {
						int len = inputStream.read(b, 0, 128);
						if(len>0)
						{
							String ret = (new String(b)).substring(0,len);
							if(false)
							{
								emulation = true;
							}
						}
						break;
					}
					else
					{
						try {
							Thread.sleep(100);
							i++;
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
			// Set whether or not a reply arrived.
			requestHandlerStatus.setStarted(true);
			while (!Thread.currentThread().isInterrupted()) {
				requestData = requestQueue.dequeue().getRequestData();
				if (emulation == false) {
					current_start = System.currentTimeMillis();
					// For example, a request arriving 60000 ms after the last write exceeds 59000,
					// so the prefix is written and 400 ms pass before the request.
					if ((current_start - start) > 59000) {
						// Values -1 and 0 send two zero bytes, 1 and 2 send CR LF, and any other
						// value sends nothing.
						switch (requestHandlerStatus.isEmulation()) {
						case -1:
						case 0:
							smallWrite(data);
							break;
						case 1:
						case 2:
							smallWrite(oldpecol);
							break;
						default:
							break;
						}
						start = System.currentTimeMillis();
						Thread.sleep(400);
					}
					smallWrite(requestData);
					start = System.currentTimeMillis();
				} else {
					smallWrite(requestData);
				}
			}
		} catch (InterruptedException e) {
			// Interruption also clears the queue; other failures keep the queue and only clear the
			// started flag.
			requestHandlerStatus.setStarted(false);
			requestQueue.clearQueue();
		} catch (Exception e) {
			requestHandlerStatus.setStarted(false);
		}
	}
}
