// Stand-in for the DantSu ESC/POS thermal printer library (com.dantsu.escposprinter): a Java charset
// and the ESC/POS code table number (ESC t n) that prints it.
package com.dantsu.escposprinter;

import java.nio.charset.Charset;

public class EscPosCharsetEncoding {
    private final Charset charset;
    private final byte[] command;

    public EscPosCharsetEncoding(String charsetName, int escPosCharsetId) {
        charset = Charset.forName(charsetName);
        command = new byte[] { 0x1B, 't', (byte) escPosCharsetId };
    }

    public Charset getCharset() {
        return charset;
    }

    public byte[] getCommand() {
        return command;
    }

    @Override
    public String toString() {
        return charset.name() + " (ESC t " + command[2] + ")";
    }
}
