/*
 * Drives a printer's magnetic stripe reader by queuing ESC/POS commands and reading the replies.
 * It works either through a given DeviceConnection or, for the singleton, through the global
 * RequestQueue and the PortMediator stream. readMSR sends the init and mode commands and confirms
 * readiness with isMSRStatus. It then starts an MSRReaderThread that collects one swipe, parses it
 * with parsingMSRData, posts it to the Handler and returns the reader to normal mode. The caller
 * and the reader thread share the exitForce flag: killMSRTask sets it to stop a read without
 * posting, and startMSRTask clears it.
 */
package com.norvazo.request.android;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.norvazo.jpos.command.ESCPOS;
import com.norvazo.jpos.request.BlockingReadStatus;
import com.norvazo.jpos.request.RequestQueue;
import com.norvazo.port.PortMediator;
import com.norvazo.port.android.DeviceConnection;
import com.norvazo.port.android.USBPortConnection;
import com.norvazo.port.android.WiFiPortConnection;

import java.io.IOException;
import java.io.InputStream;

public class AndroidMSR {

	String TAG = "AndroidMSR";

	/**
	 * Singleton built by getInstance; it has no connection, so it reads through BlockingReadStatus
	 * and the PortMediator stream.
	 */
	private static AndroidMSR androidMSR = null;

	private DeviceConnection connection;

	private Handler handler;

	private Thread msrThread;

	/**
	 * Written by killMSRTask and startMSRTask and read in the reader thread's loops; when it is
	 * true, a read ends without posting a message.
	 */
	private boolean exitForce;

	private static final byte[] FS = new byte[] { (byte) 0x1C };

	private static final byte[] ETX = new byte[] { (byte) 0x03 };

	/**
	 * Terminator of a complete record; parsingMSRData splits the buffer on it.
	 */
	private static final byte[] DATAEND = new byte[] { '\r', '\n', 0 };

	private ESCPOS escpos = new ESCPOS();

	public static final String rawData = "RawData";

	public static final String rawDataSize = "RawDataSize";

	public static final String track1 = "track1";

	public static final String track2 = "track2";

	public static final String track3 = "track3";

	public static final String errorMsg = "ErrorMessage";

	private RequestQueue requestQueue;

	/**
	 * Only getInstance calls this; leaving connection null selects the blocking read paths.
	 */
	private AndroidMSR() {
		this.requestQueue = RequestQueue.getInstance();
	}

	/**
	 * Commands go to the connection's own queue, and replies are polled through readWaitNonBlock.
	 */
	public AndroidMSR(DeviceConnection connection) {
		this.requestQueue = connection.getQueue();
		this.connection = connection;
	}

	public static AndroidMSR getInstance() {

		if (AndroidMSR.androidMSR == null) {
			AndroidMSR.androidMSR = new AndroidMSR();
		}

		return AndroidMSR.androidMSR;
	}

	/**
	 * Stops any reader and resets the device before dropping the singleton, so the next
	 * getInstance builds a fresh one.
	 */
	public void releaseInstance() throws InterruptedException {
		this.cancelMSR();
		AndroidMSR.androidMSR = null;
	}

	public void startReader() throws InterruptedException {

	}

	public void stopReader() throws InterruptedException {

	}

	/**
	 * Returns the number of bytes read into data, or -1 when the connection is neither WiFi nor
	 * USB.
	 */
	private int readByteData(byte[] data) throws IOException, InterruptedException {

		int ret;

		if (this.connection == null) {
			BlockingReadStatus blocking = new BlockingReadStatus();

			ret = blocking.readData(data);
		} else {
			if (this.connection instanceof WiFiPortConnection) {
				WiFiPortConnection wificonnection = (WiFiPortConnection) this.connection;

				ret = wificonnection.readData(data);
			} else if (this.connection instanceof USBPortConnection) {
				USBPortConnection usbConnection = (USBPortConnection) this.connection;

				ret = usbConnection.readData(data);
			} else {
				return -1;
			}
		}
		return ret;
	}

	/**
	 * Returns true when the last byte of the status reply has bit 0x40 set. For example, a
	 * one-byte reply 0x40 gives true, while 0x00 or no reply gives false. A reader that was
	 * running is restarted before the result is checked.
	 */
	public boolean isMSRStatus() throws InterruptedException, IOException {

		byte[] buffer = new byte[16];
		boolean bOldMSRTask = false;

		bOldMSRTask = killMSRTask();

		Thread.sleep(200);

		sendMSRStatusCheck();

		Thread.sleep(200);

		int size = readByteData(buffer);

		// MSR Normal
		if (bOldMSRTask) {
			startMSRTask();
		}

		if (size > 0) {
			if ((buffer[size - 1] & 0x40) > 0) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns whether a reader thread was running, so callers can restart it afterwards.
	 */
	private boolean killMSRTask() throws InterruptedException {
		if (this.msrThread != null && this.msrThread.isAlive()) {
			setExitForce(true);

			// Without a connection the reader may be blocked in is.read. Queuing a status request
			// can draw a reply that lets that read return and see exitForce.
			if (this.connection == null) {
				sendPrinterStatus();
			}

			// Gives the reader time to leave its loop before it is interrupted.
			Thread.sleep(300);
			this.msrThread.interrupt();

			return true;
		}

		return false;
	}

	/**
	 * A new Thread is needed for each start, since a Thread can be started only once. exitForce is
	 * cleared before start so the new reader does not stop at once.
	 */
	private void startMSRTask() {
		this.msrThread = new Thread(new MSRReaderThread());
		this.setExitForce(false);

		this.msrThread.start();
	}

	/**
	 * Returns 64, the same value as the 0x40 ready bit, when a status check passes and a new
	 * reader thread is started. Returns 0 when two status checks in a row fail.
	 */
	public int readMSR(int format) throws InterruptedException, IOException {

		sendMSRInit();

		Thread.sleep(200);

		sendMSRMode(format);

		Thread.sleep(200);

		if (isMSRStatus() == true) {
			killMSRTask();
			startMSRTask();
		} else {
			if (isMSRStatus() == true) {
				killMSRTask();
				startMSRTask();
			} else {
				return 0;
			}
		}

		return 64;
	}

	/**
	 * Stops the reader without posting a message and queues the command that returns the device to
	 * normal mode.
	 */
	public void cancelMSR() throws InterruptedException {
		killMSRTask();

		Thread.sleep(200);

		sendMSRtoNormalMode();

		Thread.sleep(200);

	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public Handler getHandler() {
		return this.handler;
	}

	/**
	 * Reads one swipe on its own thread. It posts a result only when exitRead was set by normal
	 * completion, not when exitForce stopped the read.
	 */
	class MSRReaderThread implements Runnable {

		private Thread tThread;
		private boolean exitRead;

		private final int bufSize = 512;
		private final String TAG = "MSRReadBack";

		MSRReaderThread() {
		}

		@Override
		public void run() {

			this.exitRead = false;

			try {
				byte[] buffer = new byte[this.bufSize];
				int lenSum = 0;

				// Connected devices are polled; the singleton blocks on the shared input stream.
				if (connection != null) {
					lenSum = readWaitNonBlock(buffer);
				} else {
					lenSum = readWaitBlock(buffer);
				}

				if (this.exitRead == true) {
					if (handler != null) {
						Bundle bundle = parsingMSRData(buffer, lenSum);

						// arg1 carries the byte count, and the same Bundle serves as both the
						// message data and obj.
						Message message = handler.obtainMessage();
						message.setData(bundle);
						message.obj = bundle;
						message.arg1 = lenSum;

						handler.sendMessage(message);
					} else {
						Log.d(this.TAG, "Handler is null");
					}

					// Issued after every completed read, whether or not a handler was set.
					sendMSRtoNormalMode();
				}
			} catch (Exception exception) {
				Log.e(this.TAG, "doInBackground() " + exception.getMessage());
			}
		}

		/**
		 * On the first data it starts a TimeChecker, which sets exitRead 100 ms later and queues a
		 * status check. The next read that returns after that ends the loop, and its bytes are
		 * discarded. More than 512 bytes in total makes arraycopy throw; run logs the exception
		 * and nothing is posted.
		 */
		protected int readWaitBlock(byte[] buffer) throws IOException {

			InputStream is = PortMediator.getInstance().getIs();
			int offset = 0;
			boolean flag = true;

			while (true) {
				byte[] tmp = new byte[256];

				int len = is.read(tmp);

				if (this.exitRead == true || exitForce) {
					return offset;
				}

				if (len > 0) {
					if (flag) {
						if (this.tThread == null || !this.tThread.isAlive()) {
							this.tThread = new Thread(new TimeChecker());
							this.tThread.start();
						}
						flag = false;
					}
					System.arraycopy(tmp, 0, buffer, offset, len);
					offset += len;
				}
			}
		}

		/**
		 * Polls every 100 ms and ends when data has arrived and a later poll returns nothing. For
		 * example, polls of 40, 30 and then 0 bytes return 70 with exitRead set. exitForce ends
		 * the loop without setting exitRead.
		 */
		protected int readWaitNonBlock(byte[] buffer) throws IOException, InterruptedException {

			int len = 0;
			int offset = 0;
			boolean flag = true;
			byte[] tmp = new byte[256];

			while (true) {
				len = connection.read(tmp);

				if (len > 0 && flag) {
					flag = false;
				}

				if (len > 0) {
					System.arraycopy(tmp, 0, buffer, offset, len);
					offset += len;
				}

				if (flag == false && len <= 0) {
					this.exitRead = true;
					break;
				}

				if (exitForce) {
					break;
				}

				Thread.sleep(100);
			}
			return offset;
		}

		/**
		 * Timer started at the first received data; it checks every 25 ms and fires once more than
		 * 100 ms have passed.
		 */
		class TimeChecker implements Runnable {

			final String TAG = "TimeChecker";
			long startTime;

			public TimeChecker() {
				this.startTime = System.currentTimeMillis();
			}

			@Override
			public void run() {
				boolean bLoop = true;

				while (bLoop) {
					try {
						if ((System.currentTimeMillis() - this.startTime) > 100) {
							MSRReaderThread.this.exitRead = true;
							sendMSRStatusCheck();

							bLoop = false;
						}

						Thread.sleep(25);

					} catch (Exception e) {
						Log.e(this.TAG, "run() :" + e.getMessage());
						break;
					}
				}
			}
		}

	}

	/**
	 * Splits the whole buffer, including the zero bytes after the data, on CR LF NUL and takes the
	 * second-to-last piece. For example, "X\r\n\0" followed by zeros splits into ["X", zeros], so
	 * "X" is parsed; with no terminator, idx is -1 and no track keys are stored. The piece must
	 * split on FS into exactly four parts, giving track1, track2 and track3, with track3 cut at
	 * its first ETX.
	 */
	private Bundle parsingMSRData(byte[] track, int size) {

		Bundle bundle = new Bundle();
		String tmp = new String(track);
		String splitDataEnd = new String(DATAEND);
		String[] strTracks = tmp.split(splitDataEnd);

		int idx = strTracks.length - 2;
		if (idx >= 0) {
			String strFS = new String(FS);
			String[] strSplit = strTracks[idx].split(strFS);
			if (strSplit.length == 4) {
				int lenETX_P = strSplit[3].indexOf(new String(ETX));
				if (lenETX_P >= 0) {
					String str_track3 = strSplit[3].substring(0, lenETX_P);
					bundle.putString(track1, strSplit[1]);
					bundle.putString(track2, strSplit[2]);
					bundle.putString(track3, str_track3);
				}
			}
		}

		// Stored whatever the parse result; errorMsg is always "None".
		bundle.putByteArray(rawData, track);
		bundle.putInt(rawDataSize, size);
		bundle.putString(errorMsg, "None");

		return bundle;
	}

	private void sendMSRInit() {
		this.requestQueue.addRequest(this.escpos.msrdataRequest(), false);
	}

	private void sendMSRMode(int format) {
		this.requestQueue.addRequest(this.escpos.FS_M(format), false);
	}

	private void sendMSRStatusCheck() {
		this.requestQueue.addRequest(this.escpos.DLE_EOT(5), false);
	}

	private void sendMSRtoNormalMode() {
		this.requestQueue.addRequest(this.escpos.DLE_EOT(7), false);
	}

	private void sendPrinterStatus() {
		this.requestQueue.addRequest(this.escpos.DLE_EOT(1), false);
	}

	public void setExitForce(boolean exitForce) {
		this.exitForce = exitForce;
	}
}
