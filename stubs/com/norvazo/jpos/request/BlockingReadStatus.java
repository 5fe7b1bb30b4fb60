// Stand-in for a missing part of the bundled vendor library: reads the printer's reply from the
// port opened in PortMediator, waiting up to a timeout.
package com.norvazo.jpos.request;

import com.norvazo.port.PortMediator;
import com.norvazo.port.android.DeviceConnection;

import java.io.IOException;
import java.io.InputStream;

public class BlockingReadStatus {
	private final int timeoutMs;

	public BlockingReadStatus() {
		this(5000);
	}

	public BlockingReadStatus(int timeoutMs) {
		this.timeoutMs = timeoutMs;
	}

	/** Bytes read, or -1 if none came in time; IOException if the port is not open. */
	public int readData(byte[] buf) throws IOException, InterruptedException {
		InputStream is = PortMediator.getInstance().getIs();
		if (is == null) {
			throw new IOException("port not open");
		}
		DeviceConnection reader = new DeviceConnection(is);
		reader.setDevTimeout(timeoutMs);
		return reader.readData(buf);
	}
}
