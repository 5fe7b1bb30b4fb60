// Stand-in for a missing part of the bundled vendor library: a Wi-Fi printer port, a TCP socket to
// the printer's raw print port 9100.
package com.norvazo.port.android;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class WiFiPort {
	private Socket socket;

	public void connect(String ip) throws IOException {
		socket = new Socket(ip, 9100);
	}

	public InputStream getInputStream() throws IOException {
		return socket.getInputStream();
	}

	public OutputStream getOutputStream() throws IOException {
		return socket.getOutputStream();
	}

	public void disconnect() throws IOException {
		if (socket != null) {
			socket.close();
		}
	}
}
