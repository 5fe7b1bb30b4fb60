// Stand-in for a missing part of the bundled vendor library: the ESC/POS commands the card-reader
// code sends. DLE EOT n is the ESC/POS real-time status request; FS M n is read from its name.
// The bytes of the vendor's MSR data request are not known, so it sends nothing.
package com.norvazo.jpos.command;

public class ESCPOS {
	public byte[] msrdataRequest() {
		return new byte[0];
	}

	public byte[] FS_M(int n) {
		return new byte[] { 0x1C, 'M', (byte) n };
	}

	public byte[] DLE_EOT(int n) {
		return new byte[] { 0x10, 0x04, (byte) n };
	}
}
