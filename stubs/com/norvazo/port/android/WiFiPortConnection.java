// Stand-in for a missing part of the bundled vendor library: a Wi-Fi printer connection
// (a DeviceConnection the printers tell apart by type).
package com.norvazo.port.android;

import java.io.InputStream;

public class WiFiPortConnection extends DeviceConnection {
	public WiFiPortConnection(InputStream is) {
		super(is);
	}
}
