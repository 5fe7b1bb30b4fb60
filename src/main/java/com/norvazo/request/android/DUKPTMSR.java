/*
 * Controls a reader in DUKPT mode through the BaseMSR queue, reading replies with readByteData and
 * collecting swipes with an MSRReaderTask. Each public command first stops a running reader task.
 * selectTrack and readCancel then send a request, wait 2 s and expect a two-byte reply of 0xFF
 * followed by ACK. readMSR starts a task only when the status reply shows bit 0x04. The overridden
 * sendRecvMSRData strips the leading 0xFF marker from received bytes and posts a Bundle to the
 * handler.
 */
package com.norvazo.request.android;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import java.io.IOException;

public class DUKPTMSR extends BaseMSR {
	private static final String TAG = "";

	public static DUKPTMSR dukptMSR = null;

	/**
	 * CMP_STS_DUKPT_MSR equals the 0x04 bit that readMSR tests.
	 */
	public static final int CMP_STS_NORMAL = 0x00;
	public static final int CMP_STS_DUKPT_MSR = 0x04;
	public static final int CMP_STATUS_VALUE = 0xF8;

	public static final byte STX = 0x02;
	public static final byte ETX = 0x03;
	public static final byte ACK = 0x06;
	public static final byte NAK = 0x15;

	public static final byte SYNTAX_ERROR = (byte) 0xFF;

	private MSRReaderTask task;

	public static DUKPTMSR getInstance() {
		if (dukptMSR == null) {
			dukptMSR = new DUKPTMSR();
		}

		return dukptMSR;
	}

	private DUKPTMSR() {
		super();
	}

	/**
	 * readCancel already stops a running task; this second check cancels one still marked RUNNING
	 * before the singleton is dropped.
	 */
	public void releaseInstance() throws InterruptedException, IOException {
		readCancel();

		if (task != null && task.getStatus().equals(AsyncTask.Status.RUNNING)) {
			task.cancel(true);
		}

		dukptMSR = null;
	}

	protected void sendByteData(byte[] msg) {
		requestQueue.addRequest(msg);
	}

	/**
	 * Sends STX, 0x53, 0x13, 0x01, the ASCII track digit and ETX, then an empty request; each must
	 * be answered with 0xFF ACK after its 2 s wait. Returns 0 when both are answered, -1
	 * otherwise. For example, track 3 or '3' puts 0x33 in byte 4. A value outside 0-9 and '0'-'9'
	 * returns -1 right after the task was stopped, without restarting it.
	 */
	public int selectTrack(int track) throws IOException, InterruptedException {
		byte[] sendTemp = new byte[6];
		boolean bOldTask = false;

		bOldTask = killMSRTask();

		sendTemp[0] = STX;
		sendTemp[1] = 0x53;
		sendTemp[2] = 0x13;
		sendTemp[3] = 0x01;
		sendTemp[5] = ETX;

		// Accepts the track number either as a value or as its ASCII digit
		switch (track) {
		case '1':
		case 0x01:
			sendTemp[4] = 0x31;
			break;
		case '2':
		case 0x02:
			sendTemp[4] = 0x32;
			break;
		case '3':
		case 0x03:
			sendTemp[4] = 0x33;
			break;
		case '4':
		case 0x04:
			sendTemp[4] = 0x34;
			break;
		case '5':
		case 0x05:
			sendTemp[4] = 0x35;
			break;
		case '6':
		case 0x06:
			sendTemp[4] = 0x36;
			break;
		case '7':
		case 0x07:
			sendTemp[4] = 0x37;
			break;
		case '8':
		case 0x08:
			sendTemp[4] = 0x38;
			break;
		case '9':
		case 0x09:
			sendTemp[4] = 0x39;
			break;
		case '0':
		case 0x00:
			sendTemp[4] = 0x30;
			break;
		default:
			return -1;
		}
		// Only the first two reply bytes are compared.
		byte[] recvTemp = new byte[2];

		sendByteData(sendTemp);

		Thread.sleep(2000);

		readByteData(recvTemp);

		if ((recvTemp[0] & 0xff) == 0xFF && recvTemp[1] == ACK) {
			sendTemp = new byte[] {};

			sendByteData(sendTemp);

			Thread.sleep(2000);

			readByteData(recvTemp);

			if ((recvTemp[0] & 0xff) == 0xFF && recvTemp[1] == ACK) {
				// MSR Normal
				if (bOldTask) {
					startMSRTask();
				}
				return 0;
			}
		}

		// MSR Normal
		if (bOldTask) {
			startMSRTask();
		}

		return -1;
	}

	/**
	 * Returns 0 when the empty request is answered with 0xFF then ACK, and -1 otherwise.
	 */
	public int readCancel() throws IOException, InterruptedException {

		killMSRTask();

		byte[] byteBuf = new byte[2];

		byte[] sendTemp = new byte[] {};

		sendByteData(sendTemp);

		Thread.sleep(2000);

		readByteData(byteBuf);

		// Not ACK Received
		if ((byteBuf[0] & 0xff) != 0xFF || byteBuf[1] != ACK) {
			return -1;
		}

		return 0;
	}

	/**
	 * Starts a reader task and returns 0 when the last status byte read has bit 0x04 set. For
	 * example, a reply of 0x04 starts the task, while 0x00 or no bytes returns -1.
	 */
	public int readMSR() throws InterruptedException, IOException {
		killMSRTask();

		byte[] status = new byte[2];

		int size = 0;

		sendMSRStatusCheck();

		Thread.sleep(2000);

		size = readByteData(status);

		if (size >= 1 && (status[size - 1] & 0x04) == 0x04) {
			startMSRTask();
		} else {
			return -1;
		}

		return 0;
	}

	@Override
	protected void sendRecvMSRData(byte[] buf, int size) {
		Bundle bundle = new Bundle();

		Log.d(TAG, "sendRecv in DUKPT");
		if (size > 0) {
			Log.d(TAG, " buf0 = " + buf[0] + " size " + size);

			// The keys "RawData" and "RawDataSize" match AndroidMSR's, but the error key here is
			// "ErrorMsg".
			if ((buf[0] & 0xff) == 0xFF) {

				// For example, size 10 with buf[0] equal to 0xFF yields a 9-byte track copied from
				// buf[1].
				int trackSize = size - 1;
				byte[] track = new byte[trackSize];

				System.arraycopy(buf, 1, track, 0, trackSize);
				bundle.putByteArray("RawData", track);
				bundle.putInt("RawDataSize", trackSize);
				bundle.putString("ErrorMsg", "None");
			} else {
				Log.e(TAG, "MSR Read failed");
				bundle.putByteArray("RawData", null);
				bundle.putInt("RawDataSize", 0);
				bundle.putString("ErrorMsg", "Read Failed");
			}
		}

		// Also sent when size is 0 or less, with an empty Bundle and arg1 of size - 1, such as -1.
		if (handler != null) {
			Message message = handler.obtainMessage();

			message.setData(bundle);
			message.obj = bundle;
			message.arg1 = size - 1;

			handler.sendMessage(message);
		} else {
			Log.d(TAG, "Handler is null");
		}
	}

	/**
	 * Returns whether a task was running. exitForce is set and a status check queued before the
	 * 500 ms wait and cancel(true).
	 */
	private boolean killMSRTask() throws InterruptedException {
		if (task != null && task.getStatus().equals(AsyncTask.Status.RUNNING)) {
			task.setExitForce(true);

			sendMSRStatusCheck();

			Thread.sleep(500);
			task.cancel(true);

			return true;
		}

		return false;
	}

	/**
	 * A new task is created for each start, since an AsyncTask can be executed only once.
	 */
	private void startMSRTask() {

		task = new MSRReaderTask(1024);
		task.setExitForce(false);

		task.execute();
	}
}
