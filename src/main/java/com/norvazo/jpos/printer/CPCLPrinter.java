/*
 * Builds CPCL printer jobs and status queries and pushes the resulting bytes onto a request queue.
 * That queue is either a shared singleton or the one owned by a supplied DeviceConnection. Form
 * text accumulates in the inherited buffer and is encoded with the current charSet when flushed.
 * Status, emulation and sensor queries each queue a short request, pause, and read the reply
 * through readByteData. The read goes through the connection when one was given, and through a
 * BlockingReadStatus otherwise. Text printing renders strings into an Android Bitmap with
 * StaticLayout, converts it to a bit image, and sends it as a graphic through printGraphicC.
 */
package com.norvazo.jpos.printer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.norvazo.jpos.command.CPCL;
import com.norvazo.jpos.image.ImageLoader;
import com.norvazo.jpos.image.MobileImageConverter;
import com.norvazo.jpos.request.BlockingReadStatus;
import com.norvazo.jpos.request.RequestQueue;
import com.norvazo.jpos.request.TimeOutChecker;
import com.norvazo.port.android.DeviceConnection;
import com.norvazo.port.android.USBPortConnection;
import com.norvazo.port.android.WiFiPortConnection;
import com.norvazo.request.android.RequestHandlerStatus;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class CPCLPrinter extends CPCL {

	/**
	 * Charset used by the constructors that take no charset argument.
	 */
	private static final String defaultCharset = "ISO-8859-1";

	/**
	 * Encoding applied whenever buffered command text is turned into bytes. It can change mid-job
	 * through setDataCharSet, and text already buffered is flushed first.
	 */
	private String charSet;
	/**
	 * Read timeout in milliseconds for readByteData. printerCheck and printerResults overwrite it
	 * with their argument, so later reads, including getPrinterInfo, reuse the last value.
	 */
	private int blockingTimeout = 5000;
	/**
	 * Low four bits of the last status byte parsed by printerCheck or printerResults. It stays 0
	 * until one of them reads a reply.
	 */
	private int statusVal;
	/**
	 * Either the process-wide RequestQueue singleton or the connection's own queue, depending on
	 * the constructor. Every outgoing byte goes through it.
	 */
	private RequestQueue requestQueue;

	/*
	 * printer status check
	 */
	private final String TAG = "StatusTimeChecker";
	/**
	 * Shared handler state, polled until it reports started. printerCheck, getEmulation and
	 * checkTmpBat fetch the singleton again before polling.
	 */
	private RequestHandlerStatus requestHandlerStatus = RequestHandlerStatus.getInstance();
	/**
	 * Null when built without a connection. In that case reads use BlockingReadStatus and a
	 * TimeOutChecker thread is started around each query.
	 */
	private DeviceConnection connection;

	public CPCLPrinter(String charSet) {
		// Polls every 250 ms and gives up after the counter passes 10, so at most 11 sleeps (about
		// 2.75 s). Construction then continues whether or not the handler has started. An
		// interrupt stops the wait early.
		int _count = 0;
		while (true) {
			try {
				if (requestHandlerStatus.isStarted()) {
					break;
				}
				Thread.sleep(250);
			} catch (InterruptedException e) {
				e.printStackTrace();
				break;
			}

			if (++_count <= 10) {
				continue;
			}
			break;
		}
		// Marks the shared handler with emulation value 1 before any request is queued.
		requestHandlerStatus.setEmulation(1);
		this.charSet = charSet;
		this.requestQueue = RequestQueue.getInstance();
	}

	/**
	 * @param charSet
	 *            Charset name
	 * @param connection
	 *            DeviceConnection object
	 */
	public CPCLPrinter(String charSet, DeviceConnection connection) {
		// Same bounded wait as the charset-only constructor: up to 11 sleeps of 250 ms, then it
		// proceeds anyway.
		int _count = 0;
		while (true) {
			try {
				if (requestHandlerStatus.isStarted()) {
					break;
				}
				Thread.sleep(250);
			} catch (InterruptedException e) {
				e.printStackTrace();
				break;
			}

			if (++_count <= 10) {
				continue;
			}
			break;
		}
		requestHandlerStatus.setEmulation(1);
		this.charSet = charSet;
		// Requests go to this connection's queue instead of the singleton, so two printers on
		// different connections keep separate queues.
		this.requestQueue = connection.getQueue();
		this.connection = connection;
	}

	/**
	 * Constructor
	 */
	public CPCLPrinter() {
		this(defaultCharset);
	}

	/**
	 * @param connection
	 *            DeviceConnection object
	 */
	public CPCLPrinter(DeviceConnection connection) {
		this(defaultCharset, connection);
	}

	/*
	 * @brief Read data
	 */
	private int readByteData(byte[] buf) throws IOException, InterruptedException {
		// Returns the reader's byte count, or -1 when a connection is present but is neither a
		// WiFiPortConnection nor a USBPortConnection. Only the USB path applies blockingTimeout to
		// the device. The Wi-Fi path reads with whatever timeout the connection already has.
		int status = -1;
		if (connection == null) {
			BlockingReadStatus checker = new BlockingReadStatus(blockingTimeout);
			status = checker.readData(buf);
		} else {
			if (connection instanceof WiFiPortConnection) {
				status = connection.readData(buf);
			} else if (connection instanceof USBPortConnection) {
				connection.setDevTimeout(blockingTimeout);
				status = connection.readData(buf);
			}
		}

		return status;
	}

	/*
	 * printData
	 */
	@Override
	public void printForm() throws UnsupportedEncodingException {
		// The superclass call runs before encoding so anything it adds to the buffer is part of
		// the same request. The buffer is then cleared so the next form starts empty.
		super.printForm();
		requestQueue.addRequest(getBuffer().toString().getBytes(charSet));
		clearBuffer();
	}

	@Deprecated
	public void sendPrinter() throws UnsupportedEncodingException {
	}

	public void setDataCharSet(String dataCharSet) {
		try {
			// Pending text is encoded and queued with the old charset before the switch, so text
			// built earlier is not re-encoded. If that encoding throws, the buffer is kept and
			// charSet is left unchanged. An unknown new name only fails at the next encoding.
			requestQueue.addRequest(getBuffer().toString().getBytes(charSet));
			clearBuffer();

			this.charSet = dataCharSet;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Configure code page
	 *
	 * @param codePage
	 *            code page number<br>
	 *            437, 737, 850, 852, 857, 858, 860, 863, 864, 865, 866, 932
	 *            (Shift_JIS), 936 (GB2312), 949 (EUC-KR), 950 (Big5),
	 *            1250-1254, 1256-1258, 88591, 88592, 88597, 88599 (ISO-8859-x)
	 * @return 0 : success -1 : Illegal Argument<br>
	 */
	public int setCharacterSet(int codePage) {
		int ret = 0;

		// Maps a code-page number to a Java charset name and flushes through setDataCharSet. For
		// example, 88592 selects "ISO-8859-2" and 932 selects "Shift_JIS". An unlisted number
		// returns -1 and touches neither the buffer nor the charset.
		switch (codePage) {
		case 437:
			setDataCharSet("Cp437");
			break;

		case 737:
			setDataCharSet("Cp737");
			break;

		case 850:
			setDataCharSet("Cp850");
			break;

		case 852:
			setDataCharSet("Cp852");
			break;

		case 857:
			setDataCharSet("Cp857");
			break;

		case 858:
			setDataCharSet("Cp858");
			break;

		case 860:
			setDataCharSet("Cp860");
			break;

		case 863:
			setDataCharSet("Cp863");
			break;

		case 864:
			setDataCharSet("Cp864");
			break;

		case 865:
			setDataCharSet("Cp865");
			break;

		case 866:
			setDataCharSet("Cp866");
			break;

		case 932:
			setDataCharSet("Shift_JIS");
			break;

		case 936:
			setDataCharSet("GB2312");
			break;

		case 949:
			setDataCharSet("EUC-KR");
			break;

		case 950:
			setDataCharSet("Big5");
			break;

		case 1250:
			setDataCharSet("Cp1250");
			break;

		case 1251:
			setDataCharSet("Cp1251");
			break;

		case 1252:
			setDataCharSet("Cp1252");
			break;

		case 1253:
			setDataCharSet("Cp1253");
			break;

		case 1254:
			setDataCharSet("Cp1254");
			break;

		case 1256:
			setDataCharSet("Cp1256");
			break;

		case 1257:
			setDataCharSet("Cp1257");
			break;

		case 1258:
			setDataCharSet("Cp1258");
			break;

		case 88591:
			setDataCharSet("ISO-8859-1");
			break;

		case 88592:
			setDataCharSet("ISO-8859-2");
			break;

		case 88597:
			setDataCharSet("ISO-8859-7");
			break;

		case 88599:
			setDataCharSet("ISO-8859-9");
			break;

		default:
			ret = -1;
		}

		return ret;
	}

	/**
	 * Printer Check
	 *
	 * @param timeout
	 *            in milliseconds
	 * @return 0x000 : success 0x080 : Not Supported 0x100 : Communication Error
	 *         -1 : Error
	 */
	public int printerCheck(int timeout) {
		// Replies are read into an 8-byte array, so at most 8 bytes are examined. The two request
		// bytes are queued as-is, without charset encoding.
		byte[] rtn = new byte[8];
		byte[] status = { 0x1b, 0x66 };
		int readSize = 0;

		// The argument is stored in the field, not just used locally, so later reads keep this
		// timeout.
		blockingTimeout = timeout;
		Thread connectThread = null;

		requestHandlerStatus = RequestHandlerStatus.getInstance();
		// Same bounded wait as the constructors: 11 sleeps of 250 ms at most, then the request is
		// queued even if the handler never started.
		int _count = 0;
		while (true) {
			try {
				if (requestHandlerStatus.isStarted()) {
					break;
				}
				Thread.sleep(250);
			} catch (InterruptedException e) {
				e.printStackTrace();
				break;
			}

			if (++_count <= 10) {
				continue;
			}
			break;
		}

		requestQueue.addRequest(status);
		try {
			// The 100 ms pause gives the request time to go out before the read starts.
			Thread.sleep(100);
			if (connection == null) {
				// The watchdog thread gets the request and timeout only on the connection-less
				// path. It is interrupted as soon as the read returns so it does not outlive the
				// query.
				connectThread = new Thread(new TimeOutChecker(status, blockingTimeout));
				connectThread.start();
			}

			readSize = readByteData(rtn);

			if ((connectThread != null) && (connectThread.isAlive())) {
				connectThread.interrupt();
			}

			// A reply that starts or ends with 0xFD 0xFE is treated as "not supported" and returns
			// 0x80. Otherwise the low nibble of the last byte is kept. For example, a single byte
			// 0x23 gives statusVal 3. A zero-length read leaves statusVal as it was.
			if (readSize > 0) {
				if (readSize >= 2) {
					if ((((rtn[0] & 0xff) == 0xfd) && (((rtn[1] & 0xff) == 0xfe)))
							|| (((rtn[readSize - 2] & 0xff) == 0xfd) && (((rtn[readSize - 1]) & 0xff) == 0xfe))) {
						this.statusVal = 0x80;
						return 0x80;
					} else {
						this.statusVal = rtn[readSize - 1] & 0x0F;
					}
				} else {
					this.statusVal = rtn[readSize - 1] & 0x0F;
				}
			}

		} catch (Exception e) {
			return -1;
		}

		// Status bits do not change the return value here. Any non-negative read returns 0, and
		// the bits are available through status(). A negative count from readByteData returns
		// 0x100. Any exception, including an interrupted sleep, returns -1.
		if (readSize < 0) {
			return 0x100;
		}

		return 0;
	}

	/**
	 * Printer Check(default)
	 *
	 * @return 0x000 : success 0x080 : Not Supported 0x100 : Communication Error
	 *         -1 : Error
	 */
	public int printerCheck() {
		this.blockingTimeout = 5000;
		return printerCheck(5000);
	}

	/**
	 * get Printer Result
	 *
	 * @return Printer Result value. 0x000 : success 0x080 : Not Supported 0x100
	 *         : Communication Error
	 */
	public int printerResults() {
		// Fixes the timeout at 5000 ms and delegates to the overload.
		this.blockingTimeout = 5000;
		return printerResults(5000);
	}

	/**
	 * get Printer Result
	 *
	 * @param timeout
	 *            in milliseconds
	 * @return Printer Result value 0x000 : no error 0x080 : Not Supported
	 *         0x100 : Communication Error 0x002 / 0x004 / 0x008 / 0x010 :
	 *         printer error status -1 : Error
	 */
	public int printerResults(int timeout) {
		// Shares the request and the 0xFD 0xFE check with printerCheck. The difference is that it
		// retries while the printer reports busy, and it maps the status bits to a single code.
		byte[] rtn = new byte[8];
		byte[] status = { 0x1b, 0x66 };
		int readSize = 0;

		blockingTimeout = timeout;
		Thread connectThread = null;

		long startTime = 0;

		startTime = System.currentTimeMillis();

		// The overall deadline is the timeout plus 1500 ms. With the default 5000 ms, retries stop
		// after 6.5 s measured from the first send.
		while (System.currentTimeMillis() - startTime < blockingTimeout + 1500) {

			// Each pass queues a fresh request, so a busy printer is queried roughly once per
			// second plus read time.
			requestQueue.addRequest(status);
			try {
				rtn[0] = 0x0f;
				Thread.sleep(100);
				if (connection == null) {
					// A new watchdog is created on each pass and set back to null after
					// interruption. This keeps the next pass from acting on a thread from an
					// earlier one.
					connectThread = new Thread(new TimeOutChecker(status, timeout));
					connectThread.start();
				}

				readSize = readByteData(rtn);

				if ((connectThread != null) && (connectThread.isAlive())) {
					connectThread.interrupt();
					connectThread = null;
				}

				// Unlike printerCheck, a zero-byte read counts as a communication error too, and
				// it ends the loop at once with 256 (0x100).
				if (readSize <= 0) {
					return 256;
				}

				if (readSize >= 2) {
					if ((((rtn[0] & 0xff) == 0xfd) && (((rtn[1] & 0xff) == 0xfe)))
							|| (((rtn[readSize - 2] & 0xff) == 0xfd) && (((rtn[readSize - 1]) & 0xff) == 0xfe))) {
						return 128;
					} else {
						this.statusVal = rtn[readSize - 1] & 0x0F;
					}
				} else {
					this.statusVal = rtn[readSize - 1] & 0x0F;
				}
				// Bit 0 takes priority. A value such as 0x09 sleeps and asks again rather than
				// returning 8.
				if ((this.statusVal & 0x01) > 0) {
					// printer busy: wait and ask again
					Thread.sleep((long) 1000);
				} else if ((this.statusVal & 0x0e) > 0) {
					// Error bits are decoded in this order: 0x08 returns 8, 0x04 together with
					// 0x02 returns 4, 0x02 alone returns 2, and 0x04 alone returns 16. For
					// example, statusVal 0x06 gives 4, 0x04 gives 16 and 0x0A gives 8.
					if ((this.statusVal & 0x08) > 0) {
						return 8;
					} else if (((this.statusVal & 0x04) > 0) && ((this.statusVal & 0x02) > 0)) {
						return 4;
					} else if ((this.statusVal & 0x02) > 0) {
						return 2;
					} else {
						return 16;
					}
				} else {
					// With bit 0 and bits 1 to 3 all clear, the masked nibble is necessarily 0, so
					// this branch always returns 0.
					if ((this.statusVal & 0x0f) == 0) {
						return 0;
					}
				}
			} catch (Exception e) {
				return -1;
			}
		}

		// Reached only when every reply up to the deadline had the busy bit set.
		return 0;
	}

	// write data
	public void write(byte[] data) {
		// Raw bytes bypass the text buffer and the charset and are queued immediately. Anything
		// still in the buffer is not flushed first.
		requestQueue.addRequest(data);
	}

	// get printer status
	public int status() {
		// Returns the cached nibble without querying the printer. It can be stale or 0 if no
		// status call has run.
		return statusVal;
	}

	/**
	 * get Printer's Emulation
	 *
	 * @return Emulation value -1 : Communication Error
	 */
	public int getEmulation() {
		// Sends a three-byte query and returns the last byte of the reply as a signed byte, so
		// values of 0x80 and above come back negative.
		byte[] rtn = new byte[8];
		byte[] status = { 0x1c, 0x45, 0x43 };
		int readSize = 0;
		int _count = 0;

		requestHandlerStatus = RequestHandlerStatus.getInstance();
		// Here the try surrounds the whole loop, so an interrupt ends the wait and execution
		// continues to the send.
		try {
			while (true) {
				if (requestHandlerStatus.isStarted()) {
					break;
				}
				Thread.sleep(250);
				if (++_count <= 10) {
					continue;
				}
				break;
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		requestQueue.addRequest(status);
		try {
			Thread.sleep(100);
			readSize = readByteData(rtn);
			// A zero-length read indexes -1 and a -1 read indexes -2. Both throw
			// ArrayIndexOutOfBoundsException, which the catch turns into the -1 result.
			return rtn[readSize - 1];
		} catch (Exception e) {
			return -1;
		}
	}

	/*
	 * @brief Voltage or Temperature
	 */
	private double checkTmpBat(int param) {
		// The selector chooses which reply byte to return: 0 gives rtn[0] and 1 gives rtn[1].
		// Values above 1 return 0 without sending anything. The callers in this class pass only 0
		// or 1.
		byte[] status = { 0x1b, 0x60 };
		byte[] rtn = new byte[8];
		int _count = 0;

		if (param > 1) {
			return 0;
		}

		requestHandlerStatus = RequestHandlerStatus.getInstance();
		try {
			while (true) {
				if (requestHandlerStatus.isStarted()) {
					break;
				}
				Thread.sleep(250);
				if (++_count <= 10) {
					continue;
				}
				break;
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		requestQueue.addRequest(status);
		try {
			Thread.sleep(100);
			// The byte count is ignored. If the reply is shorter than param + 1 bytes, the unread
			// slots stay 0 and the result is 0.
			readByteData(rtn);
		} catch (Exception e) {
			return -1.0;
		}

		// The byte is signed, so a raw value of 0x80 or more yields a negative double.
		return (double) rtn[param];
	}

	/**
	 * get printer Temperature
	 *
	 * @return
	 *
	 * 		Acquired printer Temperature.<br>
	 *         0 : Not Supported
	 */
	public double temperature() {
		double temperature;

		temperature = checkTmpBat(1);
		// A raw byte above 0 is offset by 32. For example, a raw 57 gives 25. Zero, a negative
		// byte and the -1.0 read-failure result all become 0.
		if (temperature > 0) {
			temperature = temperature - 32;
		} else {
			temperature = 0;
		}
		return temperature;
	}

	/**
	 *
	 * get printer Voltage
	 *
	 * @return : Acquired printer Voltage.<br>
	 *         0 : Not Supported
	 */
	public double voltage() {
		double voltage;

		voltage = checkTmpBat(0);
		if (voltage > 0) {
			// The raw byte is offset by 32 and then divided by 10. For example, a raw 106 gives
			// (106 - 32) / 10 = 7.4. Non-positive raw values, including read failure, give 0.
			voltage = (voltage - 32) / 10;
		} else {
			voltage = 0;
		}
		return voltage;
	}

	protected void printGraphicC(int width, int length, int positionX, int positionY, byte[] imageData)
			throws UnsupportedEncodingException {
		// Queues three separate requests in a fixed order: the encoded buffer text from the
		// superclass call, the raw image bytes, then CRLF. The image bytes are never
		// charset-encoded. width is passed as the converter's byte width, and length is the row
		// count.
		super.printGraphicC(width, length, positionX, positionY);
		requestQueue.addRequest(getBuffer().toString().getBytes(charSet));
		requestQueue.addRequest(imageData);
		requestQueue.addRequest("\r\n".getBytes());
		clearBuffer();

	}

	/**
	 *
	 * Print BMP file
	 *
	 * @param filename
	 *            BMP file
	 * @param x
	 *            position(x:pixel)
	 * @param y
	 *            position(y:pixel)
	 * @return 0 : success -1 : image could not be loaded
	 * @throws IOException
	 */
	public 	int printBitmap(String filename, int x, int y) throws IOException {
		ImageLoader loader = new ImageLoader();
		MobileImageConverter converter = new MobileImageConverter();
		// imageLoad returns null when the file cannot be turned into pixels, and that case returns
		// -1 with nothing queued. The first array dimension is used as the pixel width and the
		// length of column 0 as the height.
		int imageNonDataLoad[][] = loader.imageLoad(filename);
		byte imageBinary[];

		if (imageNonDataLoad !=null ){
		imageBinary = converter.convertBitImage(imageNonDataLoad, loader.getThresHoldValue());
		printGraphicC(converter.getByteWidth(imageNonDataLoad.length), imageNonDataLoad[0].length, x, y, imageBinary);
			return 0;
		}
		else{
			return  -1;
		}
	}

	/**
	 *
	 * Print Image
	 *
	 * @param bitmap
	 *            Bitmap Data
	 * @param x
	 *            position(x:pixel)
	 * @param y
	 *            position(y:pixel)
	 */
	public void printBitmap(Bitmap bitmap, int x, int y) throws IOException {
		ImageLoader loader = new ImageLoader();
		MobileImageConverter converter = new MobileImageConverter();

		int imageNonDataLoad[][] = loader.getByteArray(bitmap);
		byte imageBinary[] = converter.convertBitImage(imageNonDataLoad, loader.getThresHoldValue());
		// Goes through the inherited printGraphic with the image bytes rather than through
		// printGraphicC, unlike the file-based overload.
		printGraphic(converter.getByteWidth(imageNonDataLoad.length), imageNonDataLoad[0].length, x, y, imageBinary);
		return;
	}

	/*
	 * Print library use
	 */
	private Bitmap CitizenDrawText(final String text, final int width, final int fontSize, final int align) {

		// Print font setting
		TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
		// Draws the text in black, wrapped to width pixels. The bitmap height equals the laid-out
		// height, so longer text produces a taller image.
		textPaint.setStyle(Paint.Style.FILL);

		textPaint.setColor(Color.BLACK);
		textPaint.setTextSize(fontSize);

		// align: 0 left, 1 center, 2 right
		StaticLayout myStaticLayout = null;
		// Only 0, 1 and 2 create a layout. Any other align leaves it null, and getHeight then
		// throws NullPointerException.
		switch (align) {
		case 0:
			myStaticLayout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
			break;
		case 1:
			myStaticLayout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
			break;
		case 2:
			// ALIGN_OPPOSITE is right alignment for left-to-right text.
			myStaticLayout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_OPPOSITE, 1, 0, false);
			break;
		}

		int bitmapHeight = myStaticLayout.getHeight();

		// RGB_565 has no alpha channel, so every pixel is a plain colour for the later
		// thresholding.
		Bitmap.Config conf = Bitmap.Config.RGB_565;

		Bitmap mBitmap = Bitmap.createBitmap(width, bitmapHeight, conf);
		Canvas canvas = new Canvas(mBitmap);

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);
		// The whole bitmap is filled white before the text is drawn, so only glyph pixels are dark
		// when the image is converted.
		canvas.drawPaint(paint);

		canvas.save();
		canvas.translate(0, 0);
		myStaticLayout.draw(canvas);
		canvas.restore();

		return mBitmap;

	}

	private Bitmap CitizenDrawText(Typeface font, final String text, final int width, final int fontSize, final int align) {

		// Print font setting
		TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setColor(Color.BLACK);
		// A null typeface keeps the paint's default font.
		if (font != null) {
			textPaint.setTypeface(font);
		}
		textPaint.setTextSize(fontSize);

		StaticLayout myStaticLayout = null;
		switch (align) {
		case 0:
			myStaticLayout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
			break;
		case 1:
			myStaticLayout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
			break;
		case 2:
			myStaticLayout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_OPPOSITE, 1, 0, false);
			break;
		}

		int bitmapHeight = myStaticLayout.getHeight();

		Bitmap.Config conf = Bitmap.Config.RGB_565;

		Bitmap mBitmap = Bitmap.createBitmap(width, bitmapHeight, conf);
		Canvas canvas = new Canvas(mBitmap);

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);
		canvas.drawPaint(paint);

		canvas.save();
		canvas.translate(0, 0);
		myStaticLayout.draw(canvas);
		canvas.restore();

		return mBitmap;

	}

	private Bitmap CitizenDrawText(Typeface font, boolean bold, boolean italic, boolean underline,
			String message, final int width, final int height, final int align) {

		// Print font setting
		TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setColor(Color.BLACK);
		if (font != null) {
			textPaint.setTypeface(font);
		}

		// Bold is synthesized with fake bold and italic with a -0.25 horizontal skew. Both are
		// applied before the size is set and before layout, so the measured line breaks include
		// them.
		textPaint.setFakeBoldText(bold);
		if (italic) {
			textPaint.setTextSkewX(-0.25f);
		} else {
			textPaint.setTextSkewX(0.0f);
		}
		textPaint.setUnderlineText(underline);
		// The height argument is used as the text size in pixels, and the bitmap's own height
		// comes from the layout.
		textPaint.setTextSize(height);

		StaticLayout myStaticLayout = null;
		int mAlimment = align;
		// Same rule as the other aligned overloads: align values other than 0, 1 and 2 leave the
		// layout null.
		switch (mAlimment) {
		case 0:
			myStaticLayout = new StaticLayout(message, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
			break;
		case 1:
			myStaticLayout = new StaticLayout(message, textPaint, width, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
			break;
		case 2:
			myStaticLayout = new StaticLayout(message, textPaint, width, Layout.Alignment.ALIGN_OPPOSITE, 1, 0, false);
			break;
		}

		int bitmapHeight = myStaticLayout.getHeight();

		Bitmap.Config conf = Bitmap.Config.RGB_565;

		Bitmap mBitmap = Bitmap.createBitmap(width, bitmapHeight, conf);
		Canvas canvas = new Canvas(mBitmap);

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);
		canvas.drawPaint(paint);

		canvas.save();
		canvas.translate(0, 0);
		myStaticLayout.draw(canvas);
		canvas.restore();

		return mBitmap;

	}

	/**
	 *
	 * Print use a Android Font
	 *
	 * @param message
	 *            Print Data
	 * @param width
	 *            Print range(width:pixel)
	 * @param height
	 *            Letter Height(pixel)
	 * @param positionY
	 *            Print position(y:pixel)
	 * @param align
	 *            0 : left 1 : center 2 : right
	 * @throws IOException
	 */
	public void printAndroidFont(String message, int width, int height, int positionY, int align) throws IOException {

		// Transform SDK api Data
		Bitmap textImage = CitizenDrawText(message, width, height, align);

		ImageLoader loader = new ImageLoader();
		MobileImageConverter converter = new MobileImageConverter();

		// Every printAndroidFont overload uses the same pipeline: render to a Bitmap, read the
		// pixels, threshold into bit-image bytes, then queue through printGraphicC. These aligned
		// variants always place the image at x = 0. Horizontal position comes only from align
		// within width.
		int imageNonDataLoad[][] = loader.getByteArray(textImage);
		byte imageBinary[] = converter.convertBitImage(imageNonDataLoad, loader.getThresHoldValue());
		printGraphicC(converter.getByteWidth(imageNonDataLoad.length), imageNonDataLoad[0].length, 0, positionY,
				imageBinary);
		return;
	}

	/**
	 *
	 * Print use a Android Font
	 *
	 * @param font
	 *            TrueTypeFont
	 * @param message
	 *            Print Data
	 * @param width
	 *            Print range(width:pixel)
	 * @param height
	 *            Letter Height(pixel)
	 * @param positionY
	 *            Y Position(y:pixel)
	 * @param align
	 *            0 : left 1 : center 2 : right
	 * @throws IOException
	 */
	public void printAndroidFont(Typeface font, String message, int width, int height, int positionY, int align)
			throws IOException {

		// Transform SDK api Data
		Bitmap textImage = CitizenDrawText(font, message, width, height, align);

		ImageLoader loader = new ImageLoader();
		MobileImageConverter converter = new MobileImageConverter();

		// The optional typeface affects only rendering, and conversion is identical to the
		// overload above.
		int imageNonDataLoad[][] = loader.getByteArray(textImage);
		byte imageBinary[] = converter.convertBitImage(imageNonDataLoad, loader.getThresHoldValue());
		printGraphicC(converter.getByteWidth(imageNonDataLoad.length), imageNonDataLoad[0].length, 0, positionY,
				imageBinary);

		return;
	}

	/**
	 *
	 * Print use a Android Font
	 *
	 * @param font
	 *            TrueTypeFont
	 * @param bold
	 *            Bold
	 * @param message
	 *            Print Data
	 * @param width
	 *            Print range(width:pixel)
	 * @param height
	 *            Letter Height(pixel)
	 * @param positionY
	 *            Y Position(y:pixel)
	 * @param align
	 *            0 : left 1 : center 2 : right
	 * @throws IOException
	 */
	public void printAndroidFont(Typeface font, boolean bold, String message, int width, int height, int positionY, int align)
			throws IOException {

		// Transform SDK api Data
		Bitmap textImage = CitizenDrawText(font, bold, false, false, message, width, height, align);

		ImageLoader loader = new ImageLoader();
		MobileImageConverter converter = new MobileImageConverter();

		// The overload's bold flag is forwarded, and italic and underline are fixed to false.
		int imageNonDataLoad[][] = loader.getByteArray(textImage);
		byte imageBinary[] = converter.convertBitImage(imageNonDataLoad, loader.getThresHoldValue());
		printGraphicC(converter.getByteWidth(imageNonDataLoad.length), imageNonDataLoad[0].length, 0, positionY,
				imageBinary);

		return;
	}

	/**
	 *
	 * Print use a Android Font
	 *
	 * @param font
	 *            TrueTypeFont
	 * @param bold
	 *            Bold
	 * @param italic
	 *            Italic
	 * @param message
	 *            Print Data
	 * @param width
	 *            Print range(width:pixel)
	 * @param height
	 *            Letter Height(pixel)
	 * @param positionY
	 *            Y Position(y:pixel)
	 * @param align
	 *            0 : left 1 : center 2 : right
	 * @throws IOException
	 */
	public void printAndroidFont(Typeface font, boolean bold, boolean italic, String message, int width, int height,
			int positionY, int align) throws IOException {

		// Transform SDK api Data
		Bitmap textImage = CitizenDrawText(font, bold, italic, false, message, width, height, align);

		ImageLoader loader = new ImageLoader();
		MobileImageConverter converter = new MobileImageConverter();

		int imageNonDataLoad[][] = loader.getByteArray(textImage);
		// Underline is fixed to false, and bold and italic come from the caller.
		byte imageBinary[] = converter.convertBitImage(imageNonDataLoad, loader.getThresHoldValue());
		printGraphicC(converter.getByteWidth(imageNonDataLoad.length), imageNonDataLoad[0].length, 0, positionY,
				imageBinary);

		return;
	}

	/**
	 *
	 * Print use a Android Font
	 *
	 * @param font
	 *            TrueTypeFont
	 * @param bold
	 *            Bold
	 * @param italic
	 *            Italic
	 * @param underline
	 *            Underline
	 * @param message
	 *            Print Data
	 * @param width
	 *            Print range(width:pixel)
	 * @param height
	 *            Letter Height(pixel)
	 * @param positionY
	 *            Y Position(y:pixel)
	 * @param align
	 *            0 : left 1 : center 2 : right
	 * @throws IOException
	 */
	public void printAndroidFont(Typeface font, boolean bold, boolean italic, boolean underline, String message,
			int width, int height, int positionY, int align) throws IOException {

		// Transform SDK api Data
		Bitmap textImage = CitizenDrawText(font, bold, italic, underline, message, width, height, align);

		ImageLoader loader = new ImageLoader();
		MobileImageConverter converter = new MobileImageConverter();

		int imageNonDataLoad[][] = loader.getByteArray(textImage);
		// The caller controls all three style flags.
		byte imageBinary[] = converter.convertBitImage(imageNonDataLoad, loader.getThresHoldValue());
		printGraphicC(converter.getByteWidth(imageNonDataLoad.length), imageNonDataLoad[0].length, 0, positionY,
				imageBinary);

		return;
	}

	/*
	 * Print library use: image width is the text width rounded up to a multiple of 8
	 */
	private Bitmap CitizenDrawText(final String text, final int width, final int fontSize) {

		// Print font setting
		TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
		textPaint.setStyle(Paint.Style.FILL);

		textPaint.setColor(Color.BLACK);
		textPaint.setTextSize(fontSize);
		// The width parameter is not used for sizing. The image is the measured text width rounded
		// up to whole bytes. For example, 61.3 px gives lineBytes 7, remainder 5.3, nextWidth 8,
		// and therefore 64 px.
		float length = textPaint.measureText(text);

		int lineBytes = (int) (length / 8);
		float remainder = length % 8;
		int nextWidth = lineBytes + (remainder > 0 ? 1 : 0);
		int newImageWidth = (nextWidth) * 8;

		StaticLayout myStaticLayout = new StaticLayout(text, textPaint, newImageWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0,
				false);

		int bitmapHeight = myStaticLayout.getHeight();
		Bitmap.Config conf = Bitmap.Config.RGB_565;

		// Empty text measures 0 and gives a width of 0, and Bitmap.createBitmap throws
		// IllegalArgumentException for that.
		Bitmap mBitmap = Bitmap.createBitmap(newImageWidth, bitmapHeight, conf);
		Canvas canvas = new Canvas(mBitmap);

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);
		canvas.drawPaint(paint);

		canvas.save();
		canvas.translate(0, 0);
		myStaticLayout.draw(canvas);
		canvas.restore();

		return mBitmap;

	}

	private Bitmap CitizenDrawText(Typeface font, final String text, final int width, final int fontSize) {

		// Print font setting
		TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setColor(Color.BLACK);
		if (font != null) {
			textPaint.setTypeface(font);
		}
		textPaint.setTextSize(fontSize);
		float length = textPaint.measureText(text);

		int lineBytes = (int) (length / 8);
		// The remainder is truncated to int here, unlike the overload above. For 64.4 px,
		// lineBytes is 8 and the remainder becomes 0, so the image is 64 px rather than 72.
		int remainder = (int) (length % 8);
		int nextWidth = lineBytes + (remainder > 0 ? 1 : 0);
		int newImageWidth = (nextWidth) * 8;

		StaticLayout myStaticLayout = new StaticLayout(text, textPaint, newImageWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0,
				false);

		int bitmapHeight = myStaticLayout.getHeight();

		Bitmap.Config conf = Bitmap.Config.RGB_565;

		Bitmap mBitmap = Bitmap.createBitmap(newImageWidth, bitmapHeight, conf);
		Canvas canvas = new Canvas(mBitmap);

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);
		canvas.drawPaint(paint);

		canvas.save();
		canvas.translate(0, 0);
		myStaticLayout.draw(canvas);
		canvas.restore();

		return mBitmap;

	}

	private Bitmap CitizenDrawText(Typeface font, boolean bold, boolean italic, boolean underline,
			String message, final int width, final int height) {

		// Print font setting
		TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setColor(Color.BLACK);
		if (font != null) {
			textPaint.setTypeface(font);
		}

		textPaint.setFakeBoldText(bold);
		if (italic) {
			textPaint.setTextSkewX(-0.25f);
		} else {
			textPaint.setTextSkewX(0.0f);
		}
		textPaint.setUnderlineText(underline);
		textPaint.setTextSize(height);
		// Measured after the bold, skew and size settings, so the rounded width includes them. The
		// underline flag is also set before measuring.
		float length = textPaint.measureText(message);

		int lineBytes = (int) (length / 8);
		// Same int truncation as the typeface overload: a fractional overhang under 1 px does not
		// add another 8-pixel column.
		int remainder = (int) (length % 8);
		int nextWidth = lineBytes + (remainder > 0 ? 1 : 0);
		int newImageWidth = (nextWidth) * 8;

		StaticLayout myStaticLayout = new StaticLayout(message, textPaint, newImageWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0,
				false);

		int bitmapHeight = myStaticLayout.getHeight();

		Bitmap.Config conf = Bitmap.Config.RGB_565;

		Bitmap mBitmap = Bitmap.createBitmap(newImageWidth, bitmapHeight, conf);
		Canvas canvas = new Canvas(mBitmap);

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);
		canvas.drawPaint(paint);

		canvas.save();
		canvas.translate(0, 0);
		myStaticLayout.draw(canvas);
		canvas.restore();

		return mBitmap;

	}

	/**
	 *
	 * Print use a Android Font
	 *
	 * @param positionX
	 *            Print position(x:pixel)
	 * @param positionY
	 *            Print position(y:pixel)
	 * @param message
	 *            Print Data
	 * @param width
	 *            Print range(width:pixel)
	 * @param height
	 *            Letter Height(pixel)
	 * @return ret 0: Print success -1: Illegal Argument
	 * @throws IOException
	 */
	public int printAndroidFont(int positionX, int positionY, String message, int width, int height) throws IOException {

		// Transform SDK api Data
		Bitmap textImage = CitizenDrawText(message, width, height);

		ImageLoader loader = new ImageLoader();
		MobileImageConverter converter = new MobileImageConverter();

		int imageNonDataLoad[][] = loader.getByteArray(textImage);

		// Rejects text whose rounded image is wider than the caller's width, and returns -1 before
		// anything is queued. For example, with width 60 and text measuring 61.3 px, the image is
		// 64 px, 64 > 60, and the result is -1.
		if (converter.getByteWidth(imageNonDataLoad.length) * 8 > width) {
			return -1;
		}

		byte imageBinary[] = converter.convertBitImage(imageNonDataLoad, loader.getThresHoldValue());
		printGraphicC(converter.getByteWidth(imageNonDataLoad.length), imageNonDataLoad[0].length, positionX, positionY,
				imageBinary);
		return 0;
	}

	/**
	 *
	 * Print use a Android Font
	 *
	 * @param positionX
	 *            Position(x:pixel)
	 * @return ret 0: Print success -1: Illegal Argument
	 * @throws IOException
	 */
	public int printAndroidFont(int positionX, int positionY, Typeface font, String message, int width, int height)
			throws IOException {

		// Transform SDK api Data
		Bitmap textImage = CitizenDrawText(font, message, width, height);

		ImageLoader loader = new ImageLoader();
		MobileImageConverter converter = new MobileImageConverter();

		int imageNonDataLoad[][] = loader.getByteArray(textImage);

		// Same width limit as the font-less overload, applied after rendering with the given
		// typeface.
		if (converter.getByteWidth(imageNonDataLoad.length) * 8 > width) {
			return -1;
		}

		byte imageBinary[] = converter.convertBitImage(imageNonDataLoad, loader.getThresHoldValue());

		printGraphicC(converter.getByteWidth(imageNonDataLoad.length), imageNonDataLoad[0].length, positionX, positionY,
				imageBinary);

		return 0;

	}

	/**
	 *
	 * Print use a Android Font
	 *
	 * @param positionX
	 *            Position(x:pixel)
	 * @return ret 0: Print success -1: Illegal Argument
	 * @throws IOException
	 */
	public int printAndroidFont(int positionX, int positionY, Typeface font, boolean bold, String message, int width,
			int height) throws IOException {

		// Transform SDK api Data
		Bitmap textImage = CitizenDrawText(font, bold, false, false, message, width, height);

		ImageLoader loader = new ImageLoader();
		MobileImageConverter converter = new MobileImageConverter();

		int imageNonDataLoad[][] = loader.getByteArray(textImage);

		// The width limit is checked against the bold-rendered image, so fake bold can push text
		// over it.
		if (converter.getByteWidth(imageNonDataLoad.length) * 8 > width) {
			return -1;
		}

		byte imageBinary[] = converter.convertBitImage(imageNonDataLoad, loader.getThresHoldValue());

		printGraphicC(converter.getByteWidth(imageNonDataLoad.length), imageNonDataLoad[0].length, positionX, positionY,
				imageBinary);
		return 0;
	}

	/**
	 *
	 * Print use a Android Font
	 *
	 * @param positionX
	 *            Position(x:pixel)
	 * @return ret 0: Print success -1: Illegal Argument
	 * @throws IOException
	 */
	public int printAndroidFont(int positionX, int positionY, Typeface font, boolean bold, boolean italic,
			String message, int width, int height) throws IOException {

		// Transform SDK api Data
		Bitmap textImage = CitizenDrawText(font, bold, italic, false, message, width, height);

		ImageLoader loader = new ImageLoader();
		MobileImageConverter converter = new MobileImageConverter();

		int imageNonDataLoad[][] = loader.getByteArray(textImage);

		// The italic skew is included in the measured width that this limit checks.
		if (converter.getByteWidth(imageNonDataLoad.length) * 8 > width) {
			return -1;
		}

		byte imageBinary[] = converter.convertBitImage(imageNonDataLoad, loader.getThresHoldValue());

		printGraphicC(converter.getByteWidth(imageNonDataLoad.length), imageNonDataLoad[0].length, positionX, positionY,
				imageBinary);
		return 0;
	}

	/**
	 *
	 * Print use a Android Font
	 *
	 * @param positionX
	 *            Position(x:pixel)
	 * @return ret 0: Print success -1: Illegal Argument
	 * @throws IOException
	 */
	public int printAndroidFont(int positionX, int positionY, Typeface font, boolean bold, boolean italic,
			boolean underline, String message, int width, int height) throws IOException {

		// Transform SDK api Data
		Bitmap textImage = CitizenDrawText(font, bold, italic, underline, message, width, height);

		ImageLoader loader = new ImageLoader();
		MobileImageConverter converter = new MobileImageConverter();

		int imageNonDataLoad[][] = loader.getByteArray(textImage);

		// Same width limit, applied after all three style flags have shaped the rendered text.
		if (converter.getByteWidth(imageNonDataLoad.length) * 8 > width) {
			return -1;
		}

		byte imageBinary[] = converter.convertBitImage(imageNonDataLoad, loader.getThresHoldValue());

		printGraphicC(converter.getByteWidth(imageNonDataLoad.length), imageNonDataLoad[0].length, positionX, positionY,
				imageBinary);
		return 0;
	}

	/**
	 * Acquires the specified printer information.
	 *
	 * @param cmd
	 *            byte data. response request command data.
	 * @param length
	 *            cmd length. response request command length. 0 (zero) means the whole cmd.
	 * @param data
	 *            Acquires printer information.
	 * @return 0 ; Failed to acquire or acquired length = 0. >0 ; Information
	 *         acquisition succeeded. This is the acquired data length. -1 ;
	 *         Error
	 */
	public int getPrinterInfo(byte[] cmd, int length, byte[] data) {
		byte[] rtn = new byte[256];
		byte[] status;
		int readSize = 0;

		// A length of 0 sends the whole cmd, and otherwise only its first length bytes. A length
		// larger than cmd throws an index exception from System.arraycopy, outside the try, so it
		// reaches the caller.
		if (length == 0) {
			status = new byte[cmd.length];
			System.arraycopy(cmd, 0, status, 0, cmd.length);
		} else {
			status = new byte[length];
			System.arraycopy(cmd, 0, status, 0, length);
		}

		requestQueue.addRequest(status, false);
		try {
			// Waits 200 ms, twice the pause used by the status queries. The read then uses
			// whatever blockingTimeout was last stored.
			Thread.sleep(200);
			Thread connectThread = null;
			if (connection == null) {
				connectThread = new Thread(new TimeOutChecker(status, blockingTimeout));
				connectThread.start();
			}

			// Up to 256 reply bytes fit in rtn.
			readSize = readByteData(rtn);

			if ((connectThread != null) && (connectThread.isAlive())) {
				connectThread.interrupt();
			}
		} catch (Exception e) {
			return -1;
		}

		// Both a negative count and zero bytes return 0, so the caller cannot tell a failed read
		// from an empty reply.
		if (readSize < 0) {
			return 0;
		}

		if (readSize >= 1) {
			// The copy runs outside the try, so data must hold at least readSize bytes. Otherwise
			// ArrayIndexOutOfBoundsException reaches the caller.
			for (int i = 0; i < readSize; i++) {
				data[i] = rtn[i];
			}
		} else {
			return 0;
		}

		return readSize;
	}

	/**
	 * Change printer settings.
	 *
	 * @param cmd
	 *            byte data. response request command data.
	 * @param length
	 *            cmd length. response request command length. 0 (zero) means the whole cmd.
	 * @return 0 = success.
	 */
	public int setPrinterInfo(byte[] cmd, int length) {
		byte[] status;

		// Builds the request exactly as getPrinterInfo does, with 0 meaning the whole cmd, but
		// reads no reply. It returns 0 once the request is queued.
		if (length == 0) {
			status = new byte[cmd.length];
			System.arraycopy(cmd, 0, status, 0, cmd.length);
		} else {
			status = new byte[length];
			System.arraycopy(cmd, 0, status, 0, length);
		}

		requestQueue.addRequest(status, false);
		return 0;
	}
}
