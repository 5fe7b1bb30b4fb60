// Stand-in for a missing part of the bundled vendor library: a USB printer connection
// (a DeviceConnection the printers tell apart by type).
package com.norvazo.port.android;

import java.io.InputStream;

public class USBPortConnection extends DeviceConnection {
	public USBPortConnection(InputStream is) {
		super(is);
	}
}
