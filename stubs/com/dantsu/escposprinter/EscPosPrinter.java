// Stand-in for the DantSu ESC/POS thermal printer library (com.dantsu.escposprinter): turns formatted
// text ([L]/[C]/[R] columns, <b>, <font size=...>, <img>) into ESC/POS bytes sent to the printer.
package com.dantsu.escposprinter;

import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;
import com.dantsu.escposprinter.textparser.PrinterTextParserImg;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EscPosPrinter extends EscPosPrinterSize {
    /**
     * Only <b>, <font size=...> and <img> tags are recognised in this stub; other tags of the
     * library's format, such as <u>, <barcode> and <qrcode>, are not matched and go to the printer
     * as literal text, whereas the library turns them into underline, barcode and QR code
     * commands.
     */
    private static final Pattern ALIGN = Pattern.compile("\\[([LCR])]");
    private static final Pattern TAG = Pattern.compile(
            "<b>|</b>|<font\\s+size=['\"]?(\\w+)['\"]?\\s*>|</font>|<img>([0-9A-Fa-f]*)</img>");

    private final BluetoothConnection printerConnection;
    private final EscPosCharsetEncoding encoding;

    public EscPosPrinter(BluetoothConnection printerConnection, int printerDpi, float printerWidthMM,
                         int printerNbrCharactersPerLine) throws EscPosConnectionException {
        // Western European code page (ESC t 16) unless the caller names one
        this(printerConnection, printerDpi, printerWidthMM, printerNbrCharactersPerLine,
                new EscPosCharsetEncoding("windows-1252", 16));
    }

    public EscPosPrinter(BluetoothConnection printerConnection, int printerDpi, float printerWidthMM,
                         int printerNbrCharactersPerLine, EscPosCharsetEncoding encoding) throws EscPosConnectionException {
        super(printerDpi, printerWidthMM, printerNbrCharactersPerLine);
        this.printerConnection = printerConnection.connect();
        this.encoding = encoding;
    }

    public EscPosCharsetEncoding getEncoding() {
        return encoding;
    }

    public void disconnectPrinter() {
        printerConnection.disconnect();
    }

    public void printFormattedText(String text) throws EscPosConnectionException {
        printFormattedText(text, 20f);
    }

    /** Prints the text line by line, then feeds the paper by mmFeedPaper. */
    public void printFormattedText(String text, float mmFeedPaper) throws EscPosConnectionException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        put(out, 0x1B, '@');
        byte[] codeTable = encoding.getCommand();
        out.write(codeTable, 0, codeTable.length);
        for (String line : text.split("\n")) {
            printLine(out, line);
        }
        for (int dots = mmToPx(mmFeedPaper); dots > 0; dots -= 255) {
            put(out, 0x1B, 'J', Math.min(dots, 255));
        }
        printerConnection.write(out.toByteArray());
    }

    /** Text before the first tag is a left column; empty columns take no room. */
    private void printLine(ByteArrayOutputStream out, String line) {
        List<String> columns = new ArrayList<>();
        Matcher m = ALIGN.matcher(line);
        char align = 'L';
        int start = 0;
        while (true) {
            boolean found = m.find();
            String column = line.substring(start, found ? m.start() : line.length());
            if (!TAG.matcher(column).replaceAll("").isEmpty() || column.contains("<img>")) {
                columns.add(align + column);
            }
            if (!found) {
                break;
            }
            align = m.group(1).charAt(0);
            start = m.end();
        }
        boolean text = columns.isEmpty();
        if (columns.size() <= 1) {
            put(out, 0x1B, 'a', columns.isEmpty() ? 0 : "LCR".indexOf(columns.get(0).charAt(0)));
            for (String column : columns) {
                text |= printStyled(out, column.substring(1));
            }
        } else {
            // several columns share the line, each aligned by spaces inside its share
            put(out, 0x1B, 'a', 0);
            int width = printerNbrCharactersPerLine / columns.size();
            for (String column : columns) {
                int pad = Math.max(0, width - TAG.matcher(column.substring(1)).replaceAll("").length());
                int left = column.charAt(0) == 'R' ? pad : column.charAt(0) == 'C' ? pad / 2 : 0;
                printStyled(out, spaces(left));
                text |= printStyled(out, column.substring(1));
                printStyled(out, spaces(pad - left));
            }
        }
        if (text) {
            put(out, '\n');
        }
    }

    /** Writes the chunks between tags each with its bold and size; true when any text was written. */
    private boolean printStyled(ByteArrayOutputStream out, String column) {
        boolean bold = false;
        boolean text = false;
        int size = 0;
        Matcher m = TAG.matcher(column);
        int start = 0;
        while (true) {
            boolean found = m.find();
            String chunk = column.substring(start, found ? m.start() : column.length());
            if (!chunk.isEmpty()) {
                put(out, 0x1B, 'E', bold ? 1 : 0, 0x1D, '!', size);
                byte[] bytes = chunk.getBytes(encoding.getCharset());
                out.write(bytes, 0, bytes.length);
                text = true;
            }
            if (!found) {
                return text;
            }
            String tag = m.group();
            if (m.group(2) != null) {
                byte[] raster = PrinterTextParserImg.hexadecimalStringToBytes(m.group(2));
                out.write(raster, 0, raster.length);
            } else if (m.group(1) != null) {
                // Only big, wide and tall change the size here; any other name, including the
                // library's big-2 to big-6, falls back to normal size.
                size = m.group(1).equals("big") ? 0x11 : m.group(1).equals("wide") ? 0x10 : m.group(1).equals("tall") ? 0x01 : 0;
            } else {
                bold = tag.equals("<b>") || (bold && !tag.equals("</b>"));
                size = tag.equals("</font>") ? 0 : size;
            }
            start = m.end();
        }
    }

    private static String spaces(int count) {
        return new String(new char[count]).replace('\0', ' ');
    }

    private static void put(ByteArrayOutputStream out, int... bytes) {
        for (int b : bytes) {
            out.write(b);
        }
    }
}
