// Stand-in for a missing part of the bundled vendor library: the open printer port. It holds the
// device's streams (for example a BluetoothSocket's); RequestHandler writes the queued bytes to
// getOs() and replies are read from getIs(). Not open until open() is called.
package com.norvazo.port;

import java.io.InputStream;
import java.io.OutputStream;

public class PortMediator {
	private static final PortMediator instance = new PortMediator();
	private InputStream is;
	private OutputStream os;

	public static PortMediator getInstance() {
		return instance;
	}

	/** Opens the port on the given streams; null streams close it. */
	public void open(InputStream is, OutputStream os) {
		this.is = is;
		this.os = os;
	}

	public InputStream getIs() {
		return is;
	}

	public OutputStream getOs() {
		return os;
	}
}
