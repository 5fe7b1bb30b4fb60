/*
 * Checks that ZPL and CPCL labels reach a port byte for byte. Each test opens the shared
 * PortMediator singleton on an in-memory output buffer and starts a RequestHandler thread that
 * writes the handler's opening bytes before any printer command. The test builds a label with a
 * printer class, then compares the buffer against HELLO plus the expected command text. The After
 * method stops that thread and reopens the mediator on nulls, so each test begins with a reset
 * port.
 */
package com.norvazo.jpos.printer;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.norvazo.port.PortMediator;
import com.norvazo.request.android.RequestHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Robolectric: CPCLPrinter.printBitmap reads an android.graphics.Bitmap. */
@RunWith(RobolectricTestRunner.class)
public class LabelPrinterTest {
	// RequestHandler's opening bytes (NUL NUL, then ESC s) come before the printers' commands.
	private static final String HELLO = "\0\0\u001bs";
	/**
	 * Collects every byte written to the port; sent reads it while the handler thread is still
	 * writing.
	 */
	private final ByteArrayOutputStream port = new ByteArrayOutputStream();
	private Thread handler;

	/**
	 * The input side holds the single byte '0', which is all the port gives back; RequestHandler
	 * runs on its own thread and closePort stops it.
	 */
	private void openPort() {
		PortMediator.getInstance().open(new ByteArrayInputStream(new byte[] { '0' }), port);
		handler = new Thread(new RequestHandler());
		handler.start();
	}

	/**
	 * Waits up to 300 × 10 ms, about 3 s, for at least HELLO plus expected characters, then
	 * returns whatever arrived, so a short write shows up as an assertEquals mismatch. ISO-8859-1
	 * maps each byte to one char, so the length check matches the byte count.
	 */
	private String sent(String expected) throws InterruptedException {
		for (int i = 0; i < 300 && port.size() < (HELLO + expected).length(); i++) {
			Thread.sleep(10);
		}
		return new String(port.toByteArray(), StandardCharsets.ISO_8859_1);
	}

	@After
	public void closePort() throws InterruptedException {
		// Interrupt, then join for up to a second, so the next test's handler does not share the
		// port with this one.
		handler.interrupt();
		handler.join(1000);
		PortMediator.getInstance().open(null, null);
	}

	@Test
	public void zplLabelReachesThePort() throws Exception {
		openPort();
		ZPLPrinter zpl = new ZPLPrinter();
		zpl.startPage();
		zpl.printText('A', 'N', 30, 20, 50, 100, "Hello");
		zpl.printQRCode(50, 150, 2, 6, 'Q', "QA,12345");
		zpl.endPage(1);
		// Shows how each call maps to a command, e.g. printText('A','N',30,20,50,100,…) becomes
		// ^FO50,100 (position) followed by ^AAN,30,20.
		String label = "^XA^FO50,100^AAN,30,20^FDHello^FS^FO50,150^BQN,2,6,Q^FDQA,12345^FS^PQ1,0,0,N^XZ";
		assertEquals(HELLO + label, sent(label));
	}

	@Test
	public void cpclLabelReachesThePort() throws Exception {
		openPort();
		int b = 0xFF000000, w = 0xFFFFFFFF;
		// An 8×2 image whose first row is 4 black then 4 white pixels and whose second row is the
		// reverse.
		Bitmap mark = Bitmap.createBitmap(new int[] { b, b, b, b, w, w, w, w, w, w, w, w, b, b, b, b }, 8, 2,
				Bitmap.Config.ARGB_8888);
		CPCLPrinter cpcl = new CPCLPrinter();
		cpcl.write("! 0 200 200 40 1\r\n".getBytes());
		cpcl.printBitmap(mark, 10, 20);
		cpcl.printForm();
		// EG 1 2 10 20 means 1 byte wide, 2 rows, at 10,20. Black pixels become set bits, so row 1
		// is 11110000 = F0 and row 2 is 00001111 = 0F.
		String label = "! 0 200 200 40 1\r\nEG 1 2 10 20 F00F\r\nPRINT\r\n";
		assertEquals(HELLO + label, sent(label));
	}

	@Test
	public void statusCheckFailsWhenThePortIsNotOpen() {
		openPort();
		ZPLPrinter zpl = new ZPLPrinter();
		CPCLPrinter cpcl = new CPCLPrinter();
		// The port is closed after the handler has started, so both status checks must report -1.
		PortMediator.getInstance().open(null, null);
		assertEquals(-1, zpl.printerCheck(100));
		assertEquals(-1, cpcl.printerCheck(100));
	}
}
