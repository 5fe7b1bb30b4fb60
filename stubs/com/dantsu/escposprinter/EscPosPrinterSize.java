// Stand-in for the DantSu ESC/POS thermal printer library (com.dantsu.escposprinter): the printer's
// resolution, printable width and characters per line.
package com.dantsu.escposprinter;

public class EscPosPrinterSize {
    protected final int printerDpi;
    protected final float printerWidthMM;
    protected final int printerNbrCharactersPerLine;

    public EscPosPrinterSize(int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) {
        this.printerDpi = printerDpi;
        this.printerWidthMM = printerWidthMM;
        this.printerNbrCharactersPerLine = printerNbrCharactersPerLine;
    }

    public int getPrinterWidthPx() {
        return Math.round(printerWidthMM * printerDpi / 25.4f);
    }

    public int mmToPx(float mm) {
        return Math.round(mm * printerDpi / 25.4f);
    }
}
