package com.norvazo.jpos.printer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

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
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds ZPL commands and queues them on a RequestQueue. Replies are read through readByteData.
 */
public class ZPLPrinter {
  private static final String defaultCharset = "ISO-8859-1";
  private String charset;
  private int statusVal;
  private int absX;
  private int absY;
  /**
   * True from an ^XA queued by this class until endPage queues ^XZ.
   */
  protected boolean startXA = false;
  /**
   * Starts at 5000 and is replaced by every printerCheck(int) call.
   */
  private int blockingTimeout = 5000;

  private RequestHandlerStatus requestHandlerStatus;

  private DeviceConnection connection;

  RequestQueue requestQueue;

  /**
   * Reads a reply through the path matching the connection type. It returns the byte count, or -1
   * for an unsupported connection type.
   */
  private int readByteData(byte[] data) throws IOException, InterruptedException {
    int readTotalLength = 0;
    // With no connection object, a BlockingReadStatus performs the read using blockingTimeout.
    if(connection == null) {
      BlockingReadStatus blockingReadStatus = new BlockingReadStatus(blockingTimeout);
      readTotalLength = blockingReadStatus.readData(data);
    } else if (connection instanceof WiFiPortConnection) {
      readTotalLength = connection.readData(data);
    } else if (connection instanceof USBPortConnection) {
      // Only USB gets blockingTimeout applied before the read; Wi-Fi reads get no timeout set
      // here.
      connection.setDevTimeout(blockingTimeout);
      readTotalLength = connection.readData(data);
    } else {
      // Any other DeviceConnection type reads nothing and reports -1.
      readTotalLength = -1;
    }

    return readTotalLength;
  }

  public ZPLPrinter() {
    this(ZPLPrinter.defaultCharset);
  }

  public ZPLPrinter(DeviceConnection connection) {
    this(ZPLPrinter.defaultCharset, connection);
  }

  /**
   * Polls up to 11 times at 250 ms (about 2.75 s) for the request handler to start. It continues
   * even if the handler never starts, and an interruption only ends the wait. Commands go to the
   * shared RequestQueue.getInstance().
   */
  public ZPLPrinter(String charset) {
    int loop = 0;

    requestHandlerStatus = RequestHandlerStatus.getInstance();

    try {
      while(!requestHandlerStatus.isStarted() && loop <= 10) {
        Thread.sleep(250);
        loop++;
      }
    } catch (InterruptedException e) {
      e.printStackTrace();
    }

    requestHandlerStatus.setEmulation(2);
    this.charset = charset;
    requestQueue = RequestQueue.getInstance();
  }

  /**
   * Same wait as above, but the queue comes from the connection, so a null connection throws
   * NullPointerException at getQueue. Reads then go through this connection.
   */
  public ZPLPrinter(String charset, DeviceConnection connection) {
    int loop = 0;
    requestHandlerStatus = RequestHandlerStatus.getInstance();
    try {
      while(!requestHandlerStatus.isStarted() && loop <= 10) {
        Thread.sleep(250);
        loop++;
      }
    } catch (InterruptedException e) {
      e.printStackTrace();
    }

    requestHandlerStatus.setEmulation(2);
    this.charset = charset;
    requestQueue = connection.getQueue();
    this.connection = connection;
  }

  /**
   * Set the character set such as "ISO-8859-1".
   *
   * @param charset
   *          character set such as "ISO-8859-1"
   */
  public void setCharSet(String charset) {
    // No check is made here; an unknown name only surfaces as UnsupportedEncodingException from
    // the next call that encodes with charset.
    this.charset = charset;
  }

  /**
   * Sets the character set by code page number.
   *
   * @param characterSet
   *          Code page number such as 437, 932 or 88591.
   *
   * @return 0 on success, -1 if the value is not supported.
   */
  public int setCharacterSet(int characterSet) {
    // Unknown numbers return -1 and leave the current charset unchanged. 88591, 88592, 88597 and
    // 88599 select ISO-8859-1, -2, -7 and -9.
    switch (characterSet) {
      case 88591:
        setCharSet("ISO-8859-1");
        break;
      case 88592:
        setCharSet("ISO-8859-2");
        break;
      case 88597:
        setCharSet("ISO-8859-7");
        break;
      case 88599:
        setCharSet("ISO-8859-9");
        break;
      case 936:
        setCharSet("GB2312");
        break;
      case 932:
        setCharSet("Shift_JIS");
        break;
      case 949:
        setCharSet("EUC-KR");
        break;
      case 950:
        setCharSet("Big5");
        break;
      case 437 :
        setCharSet("Cp437");
        break;
      case 737 :
        setCharSet("Cp737");
        break;
      case 850 :
        setCharSet("Cp850");
        break;
      case 852 :
        setCharSet("Cp852");
        break;
      case 857 :
        setCharSet("Cp857");
        break;
      case 858 :
        setCharSet("Cp858");
        break;
      case 860 :
        setCharSet("Cp860");
        break;
      case 863 :
        setCharSet("Cp863");
        break;
      case 864 :
        setCharSet("Cp864");
        break;
      case 865 :
        setCharSet("Cp865");
        break;
      case 866 :
        setCharSet("Cp866");
        break;
      case 1250 :
        setCharSet("Cp1250");
        break;
      case 1251 :
        setCharSet("Cp1251");
        break;
      case 1252 :
        setCharSet("Cp1252");
        break;
      case 1253 :
        setCharSet("Cp1253");
        break;
      case 1254 :
        setCharSet("Cp1254");
        break;
      case 1256 :
        setCharSet("Cp1256");
        break;
      case 1257 :
        setCharSet("Cp1257");
        break;
      case 1258 :
        setCharSet("Cp1258");
        break;
      default:
        return -1;
    }
    return 0;
  }

  /**
   * Opens a format with ^XA if none is open and leaves it open after ^CI. endPage sends the
   * closing ^XZ.
   */
  public void setInternationalFont(int fontNum) {
    String command = "^CI" + fontNum;

    if (startXA == false) {
      requestQueue.addRequest("^XA".getBytes());
      startXA = true;
    }
    requestQueue.addRequest(command.getBytes());
    if (!startXA) {
      requestQueue.addRequest("^XZ".getBytes());
    }
  }

  /**
   * Idempotent: a second call while a format is open sends nothing.
   */
  public void startPage() {
    if (startXA == false) {
      requestQueue.addRequest("^XA".getBytes());
      startXA = true;
    }
  }

  public void endPage(int qty) {
    endPage(qty, 0, 0, "N");
  }

  /**
   * Does nothing when no format is open, so a repeated endPage sends nothing. Example: endPage(2)
   * queues "^PQ2,0,0,N" and then "^XZ".
   */
  public void endPage(int qty, int pause, int replicates, String cut) {
    if (startXA) {
      String command = "^PQ" + qty + "," + pause + "," + replicates + "," + cut;
      requestQueue.addRequest(command.getBytes());
      requestQueue.addRequest("^XZ".getBytes());
      startXA = false;
    }
  }

  public int printerCheck() {
    return printerCheck(blockingTimeout);
  }

  public int printerCheck(int timeout) {
    byte[] readBuffer = new byte[8];
    final byte[] printerCheckCmd = {0x1b, 0x66};
    int readSize = 0;
    // The timeout persists in blockingTimeout, so later readData and getPrinterInfo calls use it
    // too.
    blockingTimeout = timeout;
    requestHandlerStatus = RequestHandlerStatus.getInstance();

    int loop = 0;
    try {
      while(!requestHandlerStatus.isStarted() && loop <= 10) {
        Thread.sleep(250);
        loop++;
      }
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    // Reset before each check so that an empty read cannot return the previous status.
    this.statusVal = 0;
    // Sent raw, outside any ^XA format; startXA is neither checked nor changed.
    requestQueue.addRequest(printerCheckCmd);
    try {
      // Short pause so the queued command can go out before the read starts. A TimeOutChecker
      // thread runs alongside the read only when there is no connection, and it is interrupted
      // once the read returns.
      Thread.sleep(100);
      Thread timeOutChecker = null;
      if(connection == null) {
        timeOutChecker = new Thread(new TimeOutChecker(printerCheckCmd, timeout));
        timeOutChecker.start();
      }

      readSize = readByteData(readBuffer);

      if(timeOutChecker != null) {
        if (timeOutChecker.isAlive()) {
          timeOutChecker.interrupt();
        }
      }

      // A read of 0 or fewer bytes leaves statusVal at 0, so getting no reply looks the same as
      // status 0.
      if (readSize > 0) {
        readSize--;
        // Only the low 4 bits of the last byte received count. For example, a last byte of 0x35
        // gives 5, so a status is always 0..15.
        this.statusVal = (readBuffer[readSize] & 0xff) & 0x0f;
      }
    } catch (Exception e) {
      // Any exception, including interruption, returns -1, which lies outside the 0..15 status
      // range.
      return -1;
    }
    return this.statusVal;
  }

  /**
   * Same open-format rule as setInternationalFont; the format is left open for endPage.
   */
  public void setSpeed(String speed) {
    String command = "^PR" + speed;

    if (startXA == false) {
      requestQueue.addRequest("^XA".getBytes());
      startXA = true;
    }
    requestQueue.addRequest(command.getBytes());
    if (!startXA) {
      requestQueue.addRequest("^XZ".getBytes());
    }
  }

  /**
   * Same open-format rule as setInternationalFont; the ~SD command still goes after any ^XA queued
   * here.
   */
  public void setDarkness(String darkness) {
    String command = "~SD" + darkness;

    if (startXA == false) {
      requestQueue.addRequest("^XA".getBytes());
      startXA = true;
    }
    requestQueue.addRequest(command.getBytes());
    if (!startXA) {
      requestQueue.addRequest("^XZ".getBytes());
    }
  }

  /**
   * Sets the coordinate.
   *
   * @param orientation
   *          Orientation.
   * @param mediaType
   *          Media type.
   * @param maxWidth
   *          Max width
   * @param maxVertical
   *          Max vertical size
   */
  public void setupPrinter(char orientation, char mediaType, int maxWidth, int maxVertical) {
    // Neither checks nor opens a format. Example: ('N', 'Y', 576, 800) gives one request,
    // "^PON^MNY^PW576^LL800".
    String command_po = "^PO" + orientation;
    String command_mn = "^MN" + mediaType;
    String command_pw = "^PW" + maxWidth;
    String command_ll = "^LL" + maxVertical;

    requestQueue.addRequest((command_po + command_mn + command_pw + command_ll).getBytes());
  }

  /**
   * Print the text.
   *
   * @param fontName
   *          Font name
   * @param orientation
   *          Orientation
   * @param cell_height
   *          Cell height
   * @param cell_width
   *          Cell width
   * @param xPos
   *          Absolute X coordinate
   * @param yPos
   *          Absolute Y coordinate
   * @param data
   *          String to print.
   * @throws UnsupportedEncodingException
   *           the UnsupportedEncodingException
   */
  public void printText(char fontName, char orientation, int cell_height,
                        int cell_width, int xPos, int yPos, String data)
      throws UnsupportedEncodingException {
    printTextFormat(fontName, orientation, cell_height, cell_width, xPos, yPos, data, null, null);
  }

  /**
   * Print the text.
   *
   * @param fontName
   *          Font name
   * @param orientation
   *          Orientation
   * @param cell_height
   *          Cell height
   * @param cell_width
   *          Cell width
   * @param xPos
   *          Absolute X coordinate
   * @param yPos
   *          Absolute Y coordinate
   * @param data
   *          String to print.
   * @param serial_character_set
   *          Serial character set
   * @param serial_increment_value
   *          Serial increment value
   * @throws UnsupportedEncodingException
   *           the UnsupportedEncodingException
   */
  public void printTextFormat(char fontName, char orientation, int cell_height,
                              int cell_width, int xPos, int yPos, String data, String serial_character_set, String serial_increment_value)
      throws UnsupportedEncodingException {

    String command_fo = "^FO" + xPos + "," + yPos;
    String command_a = "^A" + fontName + orientation + "," + cell_height + "," + cell_width;
    String command_fd = "^FD" + data;
    // ^SF is inserted before ^FS only when both serial arguments are non-null; if either is null,
    // both are dropped.
    if(serial_character_set != null && serial_increment_value != null){
      command_fd += "^SF" + serial_character_set +"," +serial_increment_value;
    }
    command_fd += "^FS";


    // Queued as three requests in the order ^FO, ^A, ^FD. Example: "^FO50,100", "^AAN,30,20",
    // "^FDHello^FS". Characters the charset cannot map are replaced rather than rejected.
    requestQueue.addRequest(command_fo.getBytes(charset));

    requestQueue.addRequest(command_a.getBytes(charset));

    requestQueue.addRequest(command_fd.getBytes(charset));
  }

  /**
   * Sets the barcode fields.
   *
   * @param params
   *          Barcode field parameters
   */
  public void setBarcodeField(ArrayList<String> params) {
    // A null or empty list sends nothing. Example: ["2", "3.0", "50"] gives "^BY2,3.0,50".
    StringBuffer args = new StringBuffer("^BY");
    if (params == null) {
      return;
    }
    Iterator<String> it = params.iterator();
    if (!it.hasNext()) {
      return;
    }
    args.append(it.next());
    while (it.hasNext()) {
      args.append(',');
      args.append(it.next());
    }

    requestQueue.addRequest(args.toString().getBytes());
  }

  /**
   * Print the BARCODE.
   *
   * @param type
   *          Barcode command.
   * @param args
   *          Barcode parameters.
   * @param xPos
   *          Absolute X coordinate
   * @param yPos
   *          Absolute Y coordinate
   * @param data
   *          Data of Barcode.
   * @throws UnsupportedEncodingException
   *           the UnsupportedEncodingException
   */
  public void printBarcode(String type, ArrayList<String> args, int xPos, int yPos, String data)
      throws UnsupportedEncodingException {

    String command_fo;
    StringBuffer command = new StringBuffer();

    command_fo = "^FO" + xPos + "," + yPos;
    command.append(command_fo);

    command.append(type);
    // With null args, the type is followed directly by ^FD. A non-null but empty list returns with
    // nothing queued.
    if (args != null) {

      Iterator<String> it = args.iterator();
      if (!it.hasNext()) {
        return;
      }
      command.append(it.next());
      while (it.hasNext()) {
        command.append(',');
        command.append(it.next());
      }
    }

    command.append("^FD");
    command.append(data);
    command.append("^FS");


    // The whole field goes as one request encoded with charset.
    requestQueue.addRequest(command.toString().getBytes(charset));
  }

  public void printImage(String path, int x, int y) throws IOException {

    String header = "^FO" + x + "," + y;
    ImageLoader loader = new ImageLoader();
    MobileImageConverter mic = new MobileImageConverter();
    int[][] data = loader.imageLoad(path);
    int bb = data.length * data[0].length / 8;
    int bp = mic.getByteWidth(data.length);
    byte[] imagebyte = mic.convertBitImage(data, loader.getThresHoldValue());
    // Total bytes and field count are both imagebyte.length, followed by bp bytes per row.
    // Example: 100 rows of 10 bytes gives "^GFB,1000,1000,10,".
    String binary = "^GFB," + imagebyte.length + "," + imagebyte.length + "," + bp + ",";

    requestQueue.addRequest(header.getBytes(charset));
    requestQueue.addRequest(binary.getBytes(charset));
    // The raw image bytes are queued right after the header and are not encoded with charset, so
    // they pass unchanged.
    requestQueue.addRequest(imagebyte);
  }

  /**
   * Same sequence as printImage(String, int, int), but the pixels come from the given Bitmap.
   */
  public void printImage(Bitmap oBitmap, int x, int y) throws IOException {

    String header = "^FO" + x + "," + y;
    ImageLoader loader = new ImageLoader();
    MobileImageConverter mic = new MobileImageConverter();
    int[][] data = loader.getByteArray(oBitmap);
    int bb = data.length * data[0].length / 8;
    int bp = mic.getByteWidth(data.length);
    byte[] imagebyte = mic.convertBitImage(data, loader.getThresHoldValue());
    String binary = "^GFB," + imagebyte.length + "," + imagebyte.length + "," + bp + ",";

    requestQueue.addRequest(header.getBytes(charset));
    requestQueue.addRequest(binary.getBytes(charset));
    requestQueue.addRequest(imagebyte);
  }

  /**
   * Renders black text on a white RGB_565 bitmap that is maxWidth wide and as tall as the layout.
   * Alignment 0 is normal, 1 is centre and 2 is opposite. Any other value leaves sl null, and
   * getHeight then throws NullPointerException.
   */
  private Bitmap CitizenDrawText(String text, int maxWidth, int textSize, int alignment) {
    Bitmap.Config conf = Bitmap.Config.RGB_565;

    Bitmap bmp;
    TextPaint tp = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
    StaticLayout sl = null;
    tp.setStyle(Paint.Style.FILL);
    tp.setColor(0xFF000000);
    tp.setTextSize(textSize);

    switch (alignment) {
      case 0:
        sl = new StaticLayout(text, tp, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        break;

      case 1:
        sl = new StaticLayout(text, tp, maxWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
        break;

      case 2:
        sl = new StaticLayout(text, tp, maxWidth, Layout.Alignment.ALIGN_OPPOSITE, 1, 0, false);
        break;

    }

    bmp = Bitmap.createBitmap(maxWidth, sl.getHeight(), conf); // this creates a MUTABLE bitmap
    Canvas canvas = new Canvas(bmp);

    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(0xFFFFFFFF);
    // Paints the whole bitmap white so that only the text pixels are dark.
    canvas.drawPaint(paint);
    canvas.save();
    canvas.translate(0, 0);
    sl.draw(canvas);
    canvas.restore();

    return bmp;
  }

  /**
   * Same as the overload above, but a null fontType keeps the default typeface.
   */
  private Bitmap CitizenDrawText(Typeface fontType, String text, int maxWidth, int textSize, int alignment) {
    Bitmap.Config conf = Bitmap.Config.RGB_565;

    Bitmap bmp;
    TextPaint tp = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
    StaticLayout sl = null;
    tp.setStyle(Paint.Style.FILL);
    tp.setColor(0xFF000000);
    if (fontType != null) {
      tp.setTypeface(fontType);
    }
    tp.setTextSize(textSize);

    switch (alignment) {
      case 0:
        sl = new StaticLayout(text, tp, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        break;

      case 1:
        sl = new StaticLayout(text, tp, maxWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
        break;

      case 2:
        sl = new StaticLayout(text, tp, maxWidth, Layout.Alignment.ALIGN_OPPOSITE, 1, 0, false);
        break;

    }

    bmp = Bitmap.createBitmap(maxWidth, sl.getHeight(), conf); // this creates a MUTABLE bitmap
    Canvas canvas = new Canvas(bmp);

    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(0xFFFFFFFF);
    canvas.drawPaint(paint);
    canvas.save();
    canvas.translate(0, 0);
    sl.draw(canvas);
    canvas.restore();

    return bmp;
  }

  /**
   * Bold is faked by the paint, italic is a skew of -0.25, and underline is set on the paint.
   */
  private Bitmap CitizenDrawText(Typeface fontType, boolean isBold, boolean isSkewX, boolean isUnderLine, String text, int maxWidth,
                                 int textSize, int alignment) {
    Bitmap.Config conf = Bitmap.Config.RGB_565;

    Bitmap bmp;
    TextPaint tp = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
    StaticLayout sl = null;
    tp.setStyle(Paint.Style.FILL);
    tp.setColor(0xFF000000);
    if (fontType != null) {
      tp.setTypeface(fontType);
    }
    tp.setFakeBoldText(isBold);
    if (isSkewX) {
      tp.setTextSkewX(-0.25f);
    } else {
      tp.setTextSkewX(0f);
    }
    tp.setUnderlineText(isUnderLine);
    tp.setTextSize(textSize);

    switch (alignment) {
      case 0:
        sl = new StaticLayout(text, tp, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        break;

      case 1:
        sl = new StaticLayout(text, tp, maxWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
        break;

      case 2:
        sl = new StaticLayout(text, tp, maxWidth, Layout.Alignment.ALIGN_OPPOSITE, 1, 0, false);
        break;

    }

    bmp = Bitmap.createBitmap(maxWidth, sl.getHeight(), conf); // this creates a MUTABLE bitmap
    Canvas canvas = new Canvas(bmp);

    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(0xFFFFFFFF);
    canvas.drawPaint(paint);
    canvas.save();
    canvas.translate(0, 0);
    sl.draw(canvas);
    canvas.restore();

    return bmp;
  }

  /**
   * Print a Android font.
   *
   * @param data
   *          String to print.
   * @param maxWidth
   *          String width
   * @param textSize
   *          Specify the font size
   * @param alignment
   *          Specify the alignment
   * @throws IOException
   *           the IOException
   */
  public void printAndroidFont(String data, int maxWidth, int textSize,int alignment) throws IOException {

    // Places the text at absX/absY from setAndroidXY, which are 0,0 until set. No width check is
    // made here.
    Bitmap oBitmap = CitizenDrawText(data, maxWidth, textSize,alignment);

    String header = "^FO" + absX + "," + absY;
    ImageLoader loader = new ImageLoader();
    MobileImageConverter mic = new MobileImageConverter();
    int[][] bmpdata = loader.getByteArray(oBitmap);
    int bb = bmpdata.length * bmpdata[0].length / 8;
    int bp = mic.getByteWidth(bmpdata.length);
    byte[] imagebyte = mic.convertBitImage(bmpdata, loader.getThresHoldValue());
    String binary = "^GFB," + imagebyte.length + "," + imagebyte.length + "," + bp + ",";

    requestQueue.addRequest(header.getBytes(charset));
    requestQueue.addRequest(binary.getBytes(charset));
    requestQueue.addRequest(imagebyte);
  }

  /**
   * Print a Android font.
   *
   * @param fontType
   *          Specify the font type
   * @param data
   *          String to print.
   * @param maxWidth
   *          String width
   * @param textSize
   *          Specify the font size
   * @param alignment
   *          Specify the alignment
   * @throws IOException
   *           the IOException
   */
  public void printAndroidFont(Typeface fontType, String data, int maxWidth, int textSize,int alignment) throws IOException {

    Bitmap oBitmap = CitizenDrawText(fontType, data, maxWidth, textSize, alignment);

    String header = "^FO" + absX + "," + absY;
    ImageLoader loader = new ImageLoader();
    MobileImageConverter mic = new MobileImageConverter();
    int[][] bmpdata = loader.getByteArray(oBitmap);
    int bb = bmpdata.length * bmpdata[0].length / 8;
    int bp = mic.getByteWidth(bmpdata.length);
    byte[] imagebyte = mic.convertBitImage(bmpdata, loader.getThresHoldValue());
    String binary = "^GFB," + imagebyte.length + "," + imagebyte.length + "," + bp + ",";

    requestQueue.addRequest(header.getBytes(charset));
    requestQueue.addRequest(binary.getBytes(charset));
    requestQueue.addRequest(imagebyte);
  }

  /**
   * Print a Android font.
   *
   * @param fontType
   *          Specify the font type
   * @param isBold
   *          In case of true bold otherwise normal.
   * @param data
   *          String to print.
   * @param maxWidth
   *          String width
   * @param textSize
   *          Specify the font size
   * @param alignment
   *          Specify the alignment
   * @throws IOException
   *           the IOException
   */
  public void printAndroidFont(Typeface fontType, boolean isBold, String data, int maxWidth, int textSize,int alignment)
      throws IOException {

    Bitmap oBitmap = CitizenDrawText(fontType, isBold, false, false, data, maxWidth, textSize, alignment);

    String header = "^FO" + absX + "," + absY;
    ImageLoader loader = new ImageLoader();
    MobileImageConverter mic = new MobileImageConverter();
    int[][] bmpdata = loader.getByteArray(oBitmap);
    int bb = bmpdata.length * bmpdata[0].length / 8;
    int bp = mic.getByteWidth(bmpdata.length);
    byte[] imagebyte = mic.convertBitImage(bmpdata, loader.getThresHoldValue());
    String binary = "^GFB," + imagebyte.length + "," + imagebyte.length + "," + bp + ",";

    requestQueue.addRequest(header.getBytes(charset));
    requestQueue.addRequest(binary.getBytes(charset));
    requestQueue.addRequest(imagebyte);
  }

  /**
   * Print a Android font.
   *
   * @param fontType
   *          Specify the font type
   * @param isBold
   *          In case of true bold otherwise normal.
   * @param isSkewX
   *          In case of true italic otherwise normal.
   * @param data
   *          String to print.
   * @param maxWidth
   *          String width
   * @param textSize
   *          Specify the font size
   * @param alignment
   *          Specify the alignment
   * @throws IOException
   *           the IOException
   */
  public void printAndroidFont(Typeface fontType, boolean isBold, boolean isSkewX, String data, int maxWidth, int textSize,int alignment)
      throws IOException {

    Bitmap oBitmap = CitizenDrawText(fontType, isBold, isSkewX, false, data, maxWidth, textSize, alignment);

    String header = "^FO" + absX + "," + absY;
    ImageLoader loader = new ImageLoader();
    MobileImageConverter mic = new MobileImageConverter();
    int[][] bmpdata = loader.getByteArray(oBitmap);
    int bb = bmpdata.length * bmpdata[0].length / 8;
    int bp = mic.getByteWidth(bmpdata.length);
    byte[] imagebyte = mic.convertBitImage(bmpdata, loader.getThresHoldValue());
    String binary = "^GFB," + imagebyte.length + "," + imagebyte.length + "," + bp + ",";

    requestQueue.addRequest(header.getBytes(charset));
    requestQueue.addRequest(binary.getBytes(charset));
    requestQueue.addRequest(imagebyte);
  }

  /**
   * Print a Android font.
   *
   * @param fontType
   *          Specify the font type
   * @param isBold
   *          In case of true bold otherwise normal.
   * @param isSkewX
   *          In case of true italic otherwise normal.
   * @param isUnderLine
   *          In case of true underline otherwise normal.
   * @param data
   *          String to print.
   * @param maxWidth
   *          String width
   * @param textSize
   *          Specify the font size
   * @param alignment
   *          Specify the alignment
   * @throws IOException
   *           the IOException
   */
  public void printAndroidFont(Typeface fontType, boolean isBold, boolean isSkewX, boolean isUnderLine, String data,
                               int maxWidth, int textSize, int alignment) throws IOException {

    Bitmap oBitmap = CitizenDrawText(fontType, isBold, isSkewX, isUnderLine, data, maxWidth, textSize, alignment);

    String header = "^FO" + absX + "," + absY;
    ImageLoader loader = new ImageLoader();
    MobileImageConverter mic = new MobileImageConverter();
    int[][] bmpdata = loader.getByteArray(oBitmap);
    int bb = bmpdata.length * bmpdata[0].length / 8;
    int bp = mic.getByteWidth(bmpdata.length);
    byte[] imagebyte = mic.convertBitImage(bmpdata, loader.getThresHoldValue());
    String binary = "^GFB," + imagebyte.length + "," + imagebyte.length + "," + bp + ",";

    requestQueue.addRequest(header.getBytes(charset));
    requestQueue.addRequest(binary.getBytes(charset));
    requestQueue.addRequest(imagebyte);
  }

  /**
   * Set the coordinate of using printAndroidFont.
   *
   * @param x absolute x
   * @param y absolute y
   */
  public void setAndroidXY(int x, int y) {
    // Kept for every later printAndroidFont call without x and y, until changed again.
    absX = x;
    absY = y;
  }

  // Width is the measured text width rounded up to a multiple of 8 dots.
  private Bitmap CitizenDrawText(String text, int maxWidth, int textSize) {
    Bitmap.Config conf = Bitmap.Config.RGB_565;
    
    Bitmap bmp;
    TextPaint tp = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
    StaticLayout sl = null;
    tp.setStyle(Paint.Style.FILL);
    tp.setColor(0xFF000000);
    tp.setTextSize(textSize);
    
    float width = tp.measureText(text);
    int bytewidth = (int)( width / 8);
    // Casting the remainder to int drops fractions. A width of 53.4 gives 6 + 1 = 7 bytes (56
    // dots), while 48.5 gives 6 bytes (48 dots).
    if((int)(width % 8) > 0) bytewidth++;
    // The maxWidth argument is replaced here, so the layout width comes from the text and not from
    // the caller. The public printAndroidFont(x, y, ...) overloads compare the result against
    // their own maxWidth.
    maxWidth = bytewidth*8;

    sl = new StaticLayout(text, tp, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
   

    bmp = Bitmap.createBitmap(maxWidth, sl.getHeight(), conf); // this creates a MUTABLE bitmap
    Canvas canvas = new Canvas(bmp);

    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(0xFFFFFFFF);
    canvas.drawPaint(paint);
    canvas.save();
    canvas.translate(0, 0);
    sl.draw(canvas);
    canvas.restore();

    return bmp;
  }

  /**
   * Same as the overload above, but keeps the default typeface when fontType is null.
   */
  private Bitmap CitizenDrawText(Typeface fontType, String text, int maxWidth, int textSize) {
    Bitmap.Config conf = Bitmap.Config.RGB_565;

    Bitmap bmp;
    TextPaint tp = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
    StaticLayout sl = null;
    tp.setStyle(Paint.Style.FILL);
    tp.setColor(0xFF000000);
    if (fontType != null) {
      tp.setTypeface(fontType);
    }
    tp.setTextSize(textSize);
    
    float width = tp.measureText(text);
    int bytewidth = (int)( width / 8);
    if((int)(width % 8) > 0) bytewidth++;
    maxWidth = bytewidth*8;

    sl = new StaticLayout(text, tp, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
    
    bmp = Bitmap.createBitmap(maxWidth, sl.getHeight(), conf); // this creates a MUTABLE bitmap
    Canvas canvas = new Canvas(bmp);

    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(0xFFFFFFFF);
    canvas.drawPaint(paint);
    canvas.save();
    canvas.translate(0, 0);
    sl.draw(canvas);
    canvas.restore();

    return bmp;
  }

  /**
   * Same as the overload above, but also applies fake bold, a -0.25 skew and underline before
   * measuring, so the measured width includes them.
   */
  private Bitmap CitizenDrawText(Typeface fontType, boolean isBold, boolean isSkewX, boolean isUnderLine, String text, int maxWidth,
                                 int textSize) {
    Bitmap.Config conf = Bitmap.Config.RGB_565;

    Bitmap bmp;
    TextPaint tp = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
    StaticLayout sl = null;
    tp.setStyle(Paint.Style.FILL);
    tp.setColor(0xFF000000);
    if (fontType != null) {
      tp.setTypeface(fontType);
    }
    tp.setFakeBoldText(isBold);
    if (isSkewX) {
      tp.setTextSkewX(-0.25f);
    } else {
      tp.setTextSkewX(0f);
    }
    tp.setUnderlineText(isUnderLine);
    tp.setTextSize(textSize);
    
    float width = tp.measureText(text);
    int bytewidth = (int)( width / 8);
    if((int)(width % 8) > 0) bytewidth++;
    maxWidth = bytewidth*8;

    sl = new StaticLayout(text, tp, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
    
    bmp = Bitmap.createBitmap(maxWidth, sl.getHeight(), conf); // this creates a MUTABLE bitmap
    Canvas canvas = new Canvas(bmp);

    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(0xFFFFFFFF);
    canvas.drawPaint(paint);
    canvas.save();
    canvas.translate(0, 0);
    sl.draw(canvas);
    canvas.restore();

    return bmp;
  }

  public int printAndroidFont(int x, int y, String data, int maxWidth, int textSize) throws IOException {

    Bitmap oBitmap = CitizenDrawText(data, maxWidth, textSize);

    String header = "^FO" + x + "," + y;
    ImageLoader loader = new ImageLoader();
    MobileImageConverter mic = new MobileImageConverter();
    int[][] bmpdata = loader.getByteArray(oBitmap);
    // If the width from getByteWidth, multiplied by 8, exceeds maxWidth, this returns -1 and
    // nothing is queued for this text.
    if(mic.getByteWidth(bmpdata.length)*8 > maxWidth) return -1;

    int bb = bmpdata.length * bmpdata[0].length / 8;
    int bp = mic.getByteWidth(bmpdata.length);
    byte[] imagebyte = mic.convertBitImage(bmpdata, loader.getThresHoldValue());
    String binary = "^GFB," + imagebyte.length + "," + imagebyte.length + "," + bp + ",";

    requestQueue.addRequest(header.getBytes(charset));
    requestQueue.addRequest(binary.getBytes(charset));
    requestQueue.addRequest(imagebyte);
    
    return 0;
  }


  public int printAndroidFont(int x, int y, Typeface fontType, String data, int maxWidth, int textSize) throws IOException {

    Bitmap oBitmap = CitizenDrawText(fontType, data, maxWidth, textSize);

    String header = "^FO" + x + "," + y;
    ImageLoader loader = new ImageLoader();
    MobileImageConverter mic = new MobileImageConverter();
    int[][] bmpdata = loader.getByteArray(oBitmap);
    if(mic.getByteWidth(bmpdata.length)*8 > maxWidth) return -1;
    
    int bb = bmpdata.length * bmpdata[0].length / 8;
    int bp = mic.getByteWidth(bmpdata.length);
    byte[] imagebyte = mic.convertBitImage(bmpdata, loader.getThresHoldValue());
    String binary = "^GFB," + imagebyte.length + "," + imagebyte.length + "," + bp + ",";

    requestQueue.addRequest(header.getBytes(charset));
    requestQueue.addRequest(binary.getBytes(charset));
    requestQueue.addRequest(imagebyte);
    
    return 0;
  }

  public int printAndroidFont(int x, int y, Typeface fontType, boolean isBold, String data, int maxWidth, int textSize)
      throws IOException {

    Bitmap oBitmap = CitizenDrawText(fontType, isBold, false, false, data, maxWidth, textSize);

    String header = "^FO" + x + "," + y;
    ImageLoader loader = new ImageLoader();
    MobileImageConverter mic = new MobileImageConverter();
    int[][] bmpdata = loader.getByteArray(oBitmap);
    if(mic.getByteWidth(bmpdata.length)*8 > maxWidth) return -1;
    
    int bb = bmpdata.length * bmpdata[0].length / 8;
    int bp = mic.getByteWidth(bmpdata.length);
    byte[] imagebyte = mic.convertBitImage(bmpdata, loader.getThresHoldValue());
    String binary = "^GFB," + imagebyte.length + "," + imagebyte.length + "," + bp + ",";

    requestQueue.addRequest(header.getBytes(charset));
    requestQueue.addRequest(binary.getBytes(charset));
    requestQueue.addRequest(imagebyte);
    
    return 0;
  }

  public int printAndroidFont(int x, int y, Typeface fontType, boolean isBold, boolean isSkewX, String data, int maxWidth, int textSize)
      throws IOException {

    Bitmap oBitmap = CitizenDrawText(fontType, isBold, isSkewX, false, data, maxWidth, textSize);

    String header = "^FO" + x + "," + y;
    ImageLoader loader = new ImageLoader();
    MobileImageConverter mic = new MobileImageConverter();
    int[][] bmpdata = loader.getByteArray(oBitmap);
    if(mic.getByteWidth(bmpdata.length)*8 > maxWidth) return -1;
    
    int bb = bmpdata.length * bmpdata[0].length / 8;
    int bp = mic.getByteWidth(bmpdata.length);
    byte[] imagebyte = mic.convertBitImage(bmpdata, loader.getThresHoldValue());
    String binary = "^GFB," + imagebyte.length + "," + imagebyte.length + "," + bp + ",";

    requestQueue.addRequest(header.getBytes(charset));
    requestQueue.addRequest(binary.getBytes(charset));
    requestQueue.addRequest(imagebyte);
    
    return 0;
  }

  public int printAndroidFont(int x, int y, Typeface fontType, boolean isBold, boolean isSkewX, boolean isUnderLine, String data,
                               int maxWidth, int textSize) throws IOException {

    Bitmap oBitmap = CitizenDrawText(fontType, isBold, isSkewX, isUnderLine, data, maxWidth, textSize);

    String header = "^FO" + x + "," + y;
    ImageLoader loader = new ImageLoader();
    MobileImageConverter mic = new MobileImageConverter();
    int[][] bmpdata = loader.getByteArray(oBitmap);
    if(mic.getByteWidth(bmpdata.length)*8 > maxWidth) return -1;
    
    int bb = bmpdata.length * bmpdata[0].length / 8;
    int bp = mic.getByteWidth(bmpdata.length);
    byte[] imagebyte = mic.convertBitImage(bmpdata, loader.getThresHoldValue());
    String binary = "^GFB," + imagebyte.length + "," + imagebyte.length + "," + bp + ",";

    requestQueue.addRequest(header.getBytes(charset));
    requestQueue.addRequest(binary.getBytes(charset));
    requestQueue.addRequest(imagebyte);
    
    return 0;
  }

  /**
   * Print a diagonal line.
   *
   * @param x_pos
   *          Absolute X coordinate
   * @param y_pos
   *          Absolute Y coordinate
   * @param width_d
   *          Specify the width
   * @param height_d
   *          Specify the height
   * @param thickness
   *          Specify the thickness
   * @param color
   *          Specify the color
   * @param orientation
   *          Specify the orientation
   */
  public void printDiagonalLine(int x_pos, int y_pos, int width_d, int height_d, int thickness,
                                char color, char orientation) {
    String command_gd = "^GD" + width_d + "," + height_d + "," + thickness + "," + color + ","
        + orientation;
    String command_fo = "^FO" + x_pos + "," + y_pos;

    // The shape commands are encoded with the platform default charset, not charset. ^FO is queued
    // before the shape it positions.
    requestQueue.addRequest(command_fo.getBytes());
    requestQueue.addRequest(command_gd.getBytes());
  }

  /**
   * Print a Circle
   *
   * @param x_pos
   *          Absolute X coordinate
   * @param y_pos
   *          Absolute Y coordinate
   * @param diameter
   *          Diameter of a circle
   * @param thickness
   *          Specify the thickness
   * @param color
   *          Specify the color
   */
  public void printCircle(int x_pos, int y_pos, int diameter, int thickness, char color) {
    String command_gc = "^GC" + diameter + "," + thickness + "," + color;
    String command_fo = "^FO" + x_pos + "," + y_pos;

    requestQueue.addRequest(command_fo.getBytes());
    requestQueue.addRequest(command_gc.getBytes());
  }

  /**
   * Print a Ellipse
   *
   * @param x_pos
   *          Absolute X coordinate
   * @param y_pos
   *          Absolute Y coordinate
   * @param width_e
   *          width of a ellipse
   * @param height_e
   *          height of a ellipse
   * @param thickness
   *          Specify the thickness
   * @param color
   *          Specify the color
   */
  public void printEllipse(int x_pos, int y_pos, int width_e, int height_e, int thickness,
                           char color) {
    String command_ge = "^GE" + width_e + "," + height_e + "," + thickness + "," + color;
    String command_fo = "^FO" + x_pos + "," + y_pos;

    requestQueue.addRequest(command_fo.getBytes());
    requestQueue.addRequest(command_ge.getBytes());
  }

  /**
   * Print a Rectangle
   *
   * @param x_pos
   *          Absolute X coordinate
   * @param y_pos
   *          Absolute Y coordinate
   * @param width
   *          width of a rectangle
   * @param height
   *          height of a rectangle
   * @param thickness
   *          Specify the thickness
   * @param color
   *          Specify the color
   * @param corner_rounding
   *          Specify the corner round value
   */
  public void printRectangle(int x_pos, int y_pos, int width, int height, int thickness,
                             char color, int corner_rounding) {
    String command_gb = "^GB" + width + "," + height + "," + thickness + "," + color + ","
        + corner_rounding;
    String command_fo = "^FO" + x_pos + "," + y_pos;

    requestQueue.addRequest(command_fo.getBytes());
    requestQueue.addRequest(command_gb.getBytes());
  }

  /**
   * Print a PDF417
   *
   * @param xPos
   *          Absolute X coordinate
   * @param yPos
   *          Absolute Y coordinate
   * @param orientation
   *          Specify the orientation
   * @param cell_height
   *          Cell height
   * @param security_level
   *          Specify the security level
   * @param data_columns_number
   *          Specify the number of rows
   * @param truncate
   *          Specify the Truncate
   * @param data
   *          String to print.
   * @throws UnsupportedEncodingException
   *           the UnsupportedEncodingException
   */
  public void printPDF417(int xPos, int yPos, char orientation, int cell_height,
                          int security_level, int data_columns_number, char truncate, String data)
      throws UnsupportedEncodingException {

    ArrayList<String> params = new ArrayList<>();

    params.add(((new Character(orientation)).toString()));

    params.add(Integer.toString(cell_height));

    params.add(Integer.toString(security_level));

    // The empty entry keeps its positional slot. Example: ('N', 10, 5, 3, 'N') gives
    // "^B7N,10,5,,3,N".
    params.add("");

    params.add(Integer.toString(data_columns_number));

    params.add((new Character(truncate)).toString());

    this.printBarcode("^B7", params, xPos, yPos, data);
  }

  /**
   * Print a QRCODE
   *
   * @param xPos
   *          Absolute X coordinate
   * @param yPos
   *          Absolute Y coordinate
   * @param model
   *          Specify the model
   * @param magnification
   *          Specify the magnification
   * @param error_level
   *          Specify the error level
   * @param data
   *          String to print.
   * @throws UnsupportedEncodingException
   *           the UnsupportedEncodingException
   */
  public void printQRCode(int xPos, int yPos, int model, int magnification, char error_level,
                          String data) throws UnsupportedEncodingException {

    ArrayList<String> params = new ArrayList<>();

    // The first parameter is fixed at "N". Example: (2, 6, 'Q') gives "^BQN,2,6,Q".
    params.add("N");

    params.add(Integer.toString(model));

    params.add(Integer.toString(magnification));

    params.add((new Character(error_level)).toString());

    this.printBarcode("^BQ", params, xPos, yPos, data);
  }

  /**
   * Print a DataMatrix
   *
   * @param xPos
   *          Absolute X coordinate
   * @param yPos
   *          Absolute Y coordinate
   * @param orientation
   *          Specify the orientation
   * @param cell_height
   *          Cell height
   * @param quality
   *          Specify the quality
   * @param column_number
   *          Specify the column
   * @param data
   *          String to print.
   * @throws UnsupportedEncodingException
   *           the UnsupportedEncodingException
   */
  public void printDataMatrix(int xPos, int yPos, char orientation, int cell_height, int quality,
                              int column_number, String data) throws UnsupportedEncodingException {

    ArrayList<String> params = new ArrayList<>();

    params.add(((new Character(orientation)).toString()));

    // The empty entry shifts cell_height to the third slot. Example: ('N', 10, 200, 24) gives
    // "^BXN,,10,200,24".
    params.add("");

    params.add(Integer.toString(cell_height));

    params.add(Integer.toString(quality));

    params.add(Integer.toString(column_number));

    this.printBarcode("^BX", params, xPos, yPos, data);
  }

  /**
   * The argument order puts quality before cell_height, but the output puts cell_height first.
   * Example: ('N', 200, 10) gives "^BXN,10,200".
   */
  public void printDataMatrix(int xPos, int yPos, char orientation, int quality, int cell_height,
                              String data) throws UnsupportedEncodingException {

    ArrayList<String> params = new ArrayList<>();

    params.add(((new Character(orientation)).toString()));

    params.add(Integer.toString(cell_height));

    params.add(Integer.toString(quality));

    this.printBarcode("^BX", params, xPos, yPos, data);
  }
  /**
   * Execute the ZPL command 
   * the first parameter is ZPL command.
   * @param commandStr
   *          ZPL command String.
   * @throws UnsupportedEncodingException
   *           the UnsupportedEncodingException
   */
  public void directCommand(String commandStr) throws UnsupportedEncodingException {
    // Sent exactly as given: no ^XA or ^XZ is added, and startXA is not changed.
    requestQueue.addRequest(commandStr.getBytes(charset));
  }
  /**
   * Read the data from printer.
   *
   * @param readBuffer
   *          Read byte data
   * @return int Size of data read
   * @throws IOException
   *           the IOException
   * @throws InterruptedException
   *           the InterruptedException
   */
  public int readData(byte[] readBuffer) throws IOException, InterruptedException {
    // Uses blockingTimeout, which is the value from the last printerCheck(int), or 5000 if none
    // has run.
    return readByteData(readBuffer);
  }

  /**
   * Gets the printer information.
   *
   * @param sendBytes
   *          SendBytes command.
   * @param bytesLen
   *          Length of the sendBytes.
   * @param recBuf
   *          Buffer of received data byte array
   *
   * @return Success(Number of received bytes).
   * Failure(-1)
   */
  public int getPrinterInfo(byte[] sendBytes, int bytesLen, byte[] recBuf) {

    // At most 256 bytes are read, and recBuf must hold at least readSize of them.
    byte[] readBuffer = new byte[256];
    int readSize = 0;

    byte[] sendData;

    // A bytesLen of 0 sends the whole array; otherwise only the first bytesLen bytes are sent, and
    // bytesLen must not exceed sendBytes.length.
    if (bytesLen == 0) {
      sendData = new byte[sendBytes.length];
      System.arraycopy(sendBytes, 0, sendData, 0, sendBytes.length);
    } else {
      sendData = new byte[bytesLen];
      System.arraycopy(sendBytes, 0, sendData, 0, bytesLen);
    }

    requestQueue.addRequest(sendData, false);
    try {
      Thread.sleep(200);

      Thread timeOutChecker = null;
      if(connection == null) {
        timeOutChecker = new Thread(new TimeOutChecker(sendData, blockingTimeout));
        timeOutChecker.start();
      }
      readSize = readByteData(readBuffer);

      if(timeOutChecker != null) {
        if (timeOutChecker.isAlive()) {
          timeOutChecker.interrupt();
        }
      }
    } catch (Exception e) {
      // Any exception during the wait or the read returns -1.
      return -1;
    }
    // A negative read result is reported as 0, not -1, so an unsupported connection type looks
    // like an empty reply.
    if (readSize < 0) {
      readSize = 0;
    } else if (readSize >= 1) {
      for (int lp = 0; lp < readSize; lp++) {
        recBuf[lp] = readBuffer[lp];
      }
    }
    return readSize;
  }

  /** 
   * Set the printer information.
   *
   * @param sendBytes 
   *           SendBytes command.
   * @param bytesLen 
   *           Length of the sendBytes.
   *
   * @return Always 0.
   */
  public int setPrinterInfo(byte[] sendBytes, int bytesLen) {
    // Same copying rule as getPrinterInfo. It returns 0 whatever happens to the request.
    byte[] sendData;

    if (bytesLen == 0) {
      sendData = new byte[sendBytes.length];
      System.arraycopy(sendBytes, 0, sendData, 0, sendBytes.length);
    } else {
      sendData = new byte[bytesLen];
      System.arraycopy(sendBytes, 0, sendData, 0, bytesLen);
    }

    requestQueue.addRequest(sendData, false);
    return 0;
  }

  /**
   * Returns one hex digit of a byte. Mode true gives the high nibble and false gives the low
   * nibble, as '0'-'9' or 'A'-'F'. A negative byte is first lifted into 0..255, so (byte)-91
   * becomes 165, which gives 'A' for true and '5' for false.
   */
  private char uplow(byte num, boolean mode) {
    int calcnum = num;
    char hexnum = '\0';

    if (num < 0) {
      calcnum = 256 + num;
    }
    if (mode) { 
      calcnum = calcnum / 16;
    } else { 
      calcnum = calcnum % 16;
    }
    if (calcnum > 9) {
      switch (calcnum) {
        case 10:
          hexnum = 'A';
          break;
        case 11:
          hexnum = 'B';
          break;
        case 12:
          hexnum = 'C';
          break;
        case 13:
          hexnum = 'D';
          break;
        case 14:
          hexnum = 'E';
          break;
        case 15:
          hexnum = 'F';
          break;
      }
    } else {
      // 0x30 is '0', so the values 0 through 9 map to the characters '0' through '9'.
      int tmp = calcnum + 0x30;
      hexnum = (char) tmp;
    }
    return hexnum;
  }

  /**
   * Encodes the first length bytes as two uppercase hex characters each, so {0x0F, (byte)0xA5}
   * becomes "0FA5". The length must not exceed in.length.
   */
  private String getHexString(byte[] in, int length) {
    StringBuffer hexvalues = new StringBuffer();
    for (int i = 0; i < length; ++i) {
      hexvalues.append(uplow(in[i], true));
      hexvalues.append(uplow(in[i], false));
    }
    return hexvalues.toString();
  }

  /**
   * Holds the hex text from the last downloadGraphic call; only that method writes it.
   */
  private String hexData;
  /**
   * Download a Graphic to the printer
   *
   * @param path
   *          Specify the image to download.
   * @param filename
   *          Specify image name to download.
   * @throws IOException
   *           the IOException
   */
  public void downloadGraphic(String path, String filename) throws IOException{
    // Names longer than 8 characters are cut to their first 8. printGraphic and deleteGraphic
    // apply the same rule, so a long name still refers to the same stored graphic across all three
    // calls.
    if(filename.length() > 8){
      filename = filename.substring(0, 8);
    }
    ImageLoader loader = new ImageLoader();
    MobileImageConverter mic = new MobileImageConverter();
    int[][] data = loader.imageLoad(path);
    int bb = data.length * data[0].length / 8;
    int bp = mic.getByteWidth(data.length);
    byte[] imagebyte = mic.convertBitImage(data, loader.getThresHoldValue());
    
    // The header and the body go as two requests, and the body must be queued right after the
    // header. Example: name "LOGO" with 400 bytes at 10 per row gives "~DGE:LOGO.GRF,400,10,".
    String binary = "~DGE:" + filename + ".GRF," + imagebyte.length + "," + bp +"," ;
    requestQueue.addRequest(binary.getBytes(charset));

    // The graphic body is sent as hex text, with twice as many characters as imagebyte has bytes.
    // The count in the ~DG header above is the raw byte count, not the hex length.
    hexData = getHexString(imagebyte,imagebyte.length);
    requestQueue.addRequest(hexData.getBytes(charset));
    
  }

  /**
   * Print a Graphic stored in the printer
   *
   * @param filename
   *          Specify image name to print.
   * @param x
   *          Absolute X coordinate
   * @param y
   *          Absolute Y coordinate
   * @param wdMagnification
   *          Specify the Magnification of width direction
   * @param htMagnification
   *          Specify the Magnification of height direction
   * @throws IOException
   *           the IOException
   */  
  public void printGraphic(String filename,int x, int y, int wdMagnification,int htMagnification) throws IOException{
    if(filename.length() > 8){
      filename = filename.substring(0, 8);
    }
    // Example: ("LOGO", 10, 20, 1, 1) gives "^FO10,20^XGE:LOGO.GRF,1,1". No ^FS is added, and no
    // ^XA is opened here.
    String binary =  "^FO" + x + "," + y + "^XGE:"  + filename + ".GRF," + wdMagnification + "," + htMagnification;
    requestQueue.addRequest(binary.getBytes(charset));
  }
  /**
   * Delete a Graphic from the printer
   *
   * @param filename
   *          Specify image name to delete.
   * @throws IOException
   *           the IOException
   *           
   */  
  public void deleteGraphic(String filename) throws IOException{
    if(filename.length() > 8){
      filename = filename.substring(0, 8);
    }
    
    // This carries its own ^XA/^XZ and neither checks nor changes startXA.
    String binary = "^XA" +
                    "^IDE:" + filename + ".GRF" +
                    "^FS" +
                    "^XZ";
    requestQueue.addRequest(binary.getBytes(charset));
  
  }

}
