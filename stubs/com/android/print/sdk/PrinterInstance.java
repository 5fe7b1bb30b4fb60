// Stand-in for the vendor Bluetooth printer SDK (com.android.print.sdk) of the "T9 BT Printer": an SPP
// link to the printer and the few settings and prints it takes, sent as ESC/POS bytes.
package com.android.print.sdk;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.UUID;

@SuppressLint("MissingPermission")
public class PrinterInstance {
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final BluetoothDevice device;
    private volatile BluetoothSocket socket;
    private volatile OutputStream outputStream;
    private Charset charset = Charset.defaultCharset();

    /** The caller polls isConnected(), so nothing is reported through the handler. */
    public PrinterInstance(Context context, BluetoothDevice device, Handler handler) {
        this.device = device;
    }

    /** Connects in the background; isConnected() turns true once the link is up. */
    public void openConnection() {
        new Thread(() -> {
            try {
                socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                socket.connect();
                outputStream = socket.getOutputStream();
            } catch (IOException | SecurityException e) {
                closeConnection();
            }
        }).start();
    }

    private void closeConnection() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
            // the link is being dropped anyway
        }
        socket = null;
        outputStream = null;
    }

    public boolean isConnected() {
        return outputStream != null;
    }

    public void setEncoding(String charsetName) {
        charset = Charset.forName(charsetName);
    }

    /** Command 13 sets the alignment (0 left, 1 centre, 2 right); command 1 prints and feeds value lines. */
    public void setPrinter(int command, int value) {
        if (command == 13) {
            write(new byte[] { 0x1B, 'a', (byte) value });
        } else if (command == 1) {
            write(new byte[] { 0x1B, 'd', (byte) value });
        } else {
            throw new IllegalArgumentException("Unknown printer command " + command);
        }
    }

    /** Width and height are magnifications (0 = normal); bold and underline are 0 or 1. */
    public void setFont(int width, int height, int bold, int underline) {
        write(new byte[] { 0x1D, '!', (byte) (((width & 7) << 4) | (height & 7)), 0x1B, 'E', (byte) bold, 0x1B, '-', (byte) underline });
    }

    public void printText(String text) {
        write(text.getBytes(charset));
    }

    /** Prints the bitmap as a GS v 0 raster, shifted right by leftMargin dots. */
    public void printImage(Bitmap bitmap, int leftMargin) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int bytesPerRow = (width + leftMargin + 7) / 8;
        byte[] raster = new byte[8 + bytesPerRow * height];
        byte[] header = { 0x1D, 'v', '0', 0, (byte) bytesPerRow, (byte) (bytesPerRow >> 8), (byte) height, (byte) (height >> 8) };
        System.arraycopy(header, 0, raster, 0, 8);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int p = pixels[y * width + x];
                if (Color.alpha(p) > 127 && Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114 < 128000) {
                    int dot = x + leftMargin;
                    raster[8 + y * bytesPerRow + dot / 8] |= (byte) (0x80 >> (dot % 8));
                }
            }
        }
        write(raster);
    }

    private void write(byte[] bytes) {
        OutputStream out = outputStream;
        if (out == null) {
            throw new IllegalStateException("Printer not connected");
        }
        try {
            out.write(bytes);
            out.flush();
        } catch (IOException e) {
            throw new IllegalStateException("Printer write failed", e);
        }
    }
}
