// Stand-in for a missing part of the bundled vendor library: the CPCL text buffer that CPCLPrinter
// extends, with the commands it calls (CPCL syntax: PRINT, CG/EG width-in-bytes height x y data).
package com.norvazo.jpos.command;

import java.io.UnsupportedEncodingException;

public class CPCL {
	private final StringBuffer buffer = new StringBuffer();

	public StringBuffer getBuffer() {
		return buffer;
	}

	public void clearBuffer() {
		buffer.setLength(0);
	}

	/** Ends the form: the printer prints it. */
	public void printForm() throws UnsupportedEncodingException {
		buffer.append("PRINT\r\n");
	}

	/** COMPRESSED-GRAPHICS header; the caller sends the binary data and CRLF after it. */
	public void printGraphicC(int widthBytes, int height, int x, int y) {
		buffer.append("CG " + widthBytes + " " + height + " " + x + " " + y + " ");
	}

	/** EXPANDED-GRAPHICS: the data as hex text. */
	public void printGraphic(int widthBytes, int height, int x, int y, byte[] data) {
		buffer.append("EG " + widthBytes + " " + height + " " + x + " " + y + " ");
		for (byte b : data) {
			buffer.append(String.format("%02X", b & 0xff));
		}
		buffer.append("\r\n");
	}
}
