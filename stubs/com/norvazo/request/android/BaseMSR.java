// Stand-in for a missing part of the bundled vendor library: the card-reader base class that
// DUKPTMSR extends. It sends and reads through the shared queue and port, as AndroidMSR does.
package com.norvazo.request.android;

import android.os.AsyncTask;
import android.os.Handler;

import com.norvazo.jpos.command.ESCPOS;
import com.norvazo.jpos.request.BlockingReadStatus;
import com.norvazo.jpos.request.RequestQueue;

import java.io.IOException;

public class BaseMSR {
	protected RequestQueue requestQueue = RequestQueue.getInstance();
	protected Handler handler;

	protected int readByteData(byte[] data) throws IOException, InterruptedException {
		return new BlockingReadStatus().readData(data);
	}

	protected void sendMSRStatusCheck() {
		requestQueue.addRequest(new ESCPOS().DLE_EOT(5), false);
	}

	/** Called with each card read; subclasses report it. */
	protected void sendRecvMSRData(byte[] buf, int size) {
	}

	/** Waits for a card read and hands it to sendRecvMSRData, unless stopped first. */
	class MSRReaderTask extends AsyncTask<Void, Void, Void> {
		private final byte[] buf;
		private volatile boolean exitForce;

		MSRReaderTask(int bufSize) {
			buf = new byte[bufSize];
		}

		void setExitForce(boolean exitForce) {
			this.exitForce = exitForce;
		}

		@Override
		protected Void doInBackground(Void... unused) {
			try {
				int size = -1;
				while (size <= 0 && !exitForce && !isCancelled()) {
					size = readByteData(buf);
				}
				if (size > 0 && !exitForce) {
					sendRecvMSRData(buf, size);
				}
			} catch (IOException | InterruptedException e) {
				// port closed or task cancelled
			}
			return null;
		}
	}
}
