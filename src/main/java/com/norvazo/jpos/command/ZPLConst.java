/*
 * Collects the ZPL values for a label-printer implementation, covering rotation, barcode command
 * prefixes, alignment, Data Matrix quality, QR levels, line colors, media sensing, fonts,
 * diagonals and status bits. Most are single chars or command strings placed in the ZPL text,
 * unlike the numeric ESC/POS codes. One letter can carry several meanings: 'B' stands for 270°
 * rotation, a black line and font B, so its meaning depends on the field it fills.
 */
package com.norvazo.jpos.command;

/**
 * 
 * Defines <b>JavaPOS</b> ZPL implementation constants
 * 
 *
 */
public interface ZPLConst {

    static final char CMP_ROTATION_0 = 'N';
    static final char CMP_ROTATION_90 = 'R';
    static final char CMP_ROTATION_180 = 'I';
    static final char CMP_ROTATION_270 = 'B';

    /**
     * Each barcode entry is the ZPL field command that starts that symbology, made of the ^B
     * prefix plus one code character.
     */
    static final String CMP_BARCODE_Code39 = "^B3";
    static final String CMP_BARCODE_EAN8 = "^B8";
    static final String CMP_BARCODE_UPCE = "^B9";
    static final String CMP_BARCODE_Code11 = "^B1";
    static final String CMP_BARCODE_Interleaved_2OF5 = "^B2";
    static final String CMP_BARCODE_Code49 = "^B4";
    static final String CMP_BARCODE_PlanetCode = "^B5";
    static final String CMP_BARCODE_PDF417 = "^B7";
    static final String CMP_BARCODE_EAN13 = "^BE";
    static final String CMP_BARCODE_Codabar = "^BK";
    static final String CMP_BARCODE_LOGMARS = "^BL";
    static final String CMP_BARCODE_MSI = "^BM";
    static final String CMP_BARCODE_Plessey = "^BP";
    static final String CMP_BARCODE_Standard_2OF5 = "^BJ";
    static final String CMP_BARCODE_Industrial_2OF5 = "^BI";
    static final String CMP_BARCODE_Code93 = "^BA";
    static final String CMP_BARCODE_CODABLOCK = "^BB";
    static final String CMP_BARCODE_Code128 = "^BC";
    static final String CMP_BARCODE_UPSMAXICODE = "^BD";
    static final String CMP_BARCODE_RSS = "^BR";
    static final String CMP_BARCODE_Aztec = "^BO";
    static final String CMP_BARCODE_DataMatrix = "^BX";
    static final String CMP_BARCODE_QRCode = "^BQ";
    static final String CMP_BARCODE_MicroPDF417 = "^BF";
    static final String CMP_BARCODE_TLC39 = "^BT";
    static final String CMP_BARCODE_POSTNET = "^BZ";
    static final String CMP_BARCODE_UPCEANEXT = "^BS";
    static final String CMP_BARCODE_UPCA = "^BU";

    /**
     * Alignment uses the same 0, 1 and 2 for left, center and right as the ESC/POS alignment
     * constants.
     */
    static final int CMP_ZPL_RIGHT = 2;
    static final int CMP_ZPL_CENTER = 1;
    static final int CMP_ZPL_LEFT = 0;

    /**
     * Quality is given by its literal number rather than an index, and only these six values are
     * named.
     */
    static final int CMP_DM_QUALITY_0 = 0;
    static final int CMP_DM_QUALITY_50 = 50;
    static final int CMP_DM_QUALITY_80 = 80;
    static final int CMP_DM_QUALITY_100 = 100;
    static final int CMP_DM_QUALITY_140 = 140;
    static final int CMP_DM_QUALITY_200 = 200;

    /**
     * Error-correction levels are letters here, while the ESC/POS interface encodes the same four
     * levels as 0 to 3.
     */
    static final char CMP_QRCODE_ECL_L = 'L';
    static final char CMP_QRCODE_ECL_M = 'M';
    static final char CMP_QRCODE_ECL_Q = 'Q';
    static final char CMP_QRCODE_ECL_H = 'H';

    static final char CMP_LINE_COLOR_B = 'B';
    static final char CMP_LINE_COLOR_W = 'W';

    static final char CMP_SENSE_CONTINUOUS = 'N';
    static final char CMP_SENSE_WEB = 'W';
    static final char CMP_SENSE_BLACKMARK = 'M';
    static final char CMP_SENSE_GAP = 'Y';

    /**
     * Font identifiers are single characters: the digits 0 to 9 and the letters A to H and P to V.
     */
    static final char CMP_FONT_0 = '0';
    static final char CMP_FONT_1 = '1';
    static final char CMP_FONT_2 = '2';
    static final char CMP_FONT_3 = '3';
    static final char CMP_FONT_4 = '4';
    static final char CMP_FONT_5 = '5';
    static final char CMP_FONT_6 = '6';
    static final char CMP_FONT_7 = '7';
    static final char CMP_FONT_8 = '8';
    static final char CMP_FONT_9 = '9';
    static final char CMP_FONT_A = 'A';
    static final char CMP_FONT_B = 'B';
    static final char CMP_FONT_C = 'C';
    static final char CMP_FONT_D = 'D';
    static final char CMP_FONT_E = 'E';
    static final char CMP_FONT_F = 'F';
    static final char CMP_FONT_G = 'G';
    static final char CMP_FONT_H = 'H';
    static final char CMP_FONT_P = 'P';
    static final char CMP_FONT_Q = 'Q';
    static final char CMP_FONT_R = 'R';
    static final char CMP_FONT_S = 'S';
    static final char CMP_FONT_T = 'T';
    static final char CMP_FONT_U = 'U';
    static final char CMP_FONT_V = 'V';

    static final char CMP_DIAGONAL_R = 'R';
    static final char CMP_DIAGONAL_L = 'L';

    /**
     * Status bits can be ORed together. BATTERY_LOW (0x8) and TIMEOUT (0x100) match the ESC/POS
     * CMP_STS values, but paper empty and cover open use 0x2 and 0x4 instead of 0x20 and 0x10, so
     * a status word must be tested with the masks of the matching interface.
     */
    static final int CMP_STS_ZPL_NORMAL = 0x00000000;
    static final int CMP_STS_ZPL_BUSY = 0x00000001;
    static final int CMP_STS_ZPL_PAPER_EMPTY = 0x00000002;
    static final int CMP_STS_ZPL_COVER_OPEN = 0x00000004;
    static final int CMP_STS_ZPL_BATTERY_LOW = 0x00000008;

    static final int CMP_STS_ZPL_TIMEOUT = 0x00000100;
    
}
