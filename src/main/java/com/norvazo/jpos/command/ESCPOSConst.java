/*
 * Groups the int codes for an ESC/POS printer implementation, covering emulation, font and
 * text-size flags, barcode and bitmap modes, code pages, result codes, status bits, card tracks
 * and QR levels. As interface fields they are implicitly public, static and final, so an
 * implementing class can use them unqualified. Some groups are bit masks combined with OR, while
 * others are plain enumerations that reuse the same small numbers, so a value only has meaning
 * next to the parameter it fills.
 */
package com.norvazo.jpos.command;

/**
 * 
 * Defines <b>JavaPOS</b> ESCPOS implementation Constants
 * 
 *
 */
public interface ESCPOSConst {
	
	static final int EMUL_CPCL = 0x30;
	static final int EMUL_ESCPOS = 0x31;
	
    /**
     * Font flags each use a separate bit, so styles combine by OR: bold plus underline gives 0x08
     * | 0x80 = 0x88. DEFAULT is the empty set, and UNDERLINE2 is a different bit from UNDERLINE.
     */
    static final int CMP_FNT_DEFAULT    = 0x00000000;
    static final int CMP_FNT_UNDERLINE     = 0x00000080;
    static final int CMP_FNT_FONTB     =0x00000001;
    static final int CMP_FNT_BOLD     	 =0x00000008;
    static final int CMP_FNT_REVERSE    = 0x00000010;
    static final int CMP_FNT_UNDERLINE2    = 0x00000100;
    static final int CMP_ALIGNMENT_LEFT = 0;
    static final int CMP_ALIGNMENT_CENTER = 1;
    static final int CMP_ALIGNMENT_RIGHT =2;
    static final int CMP_BCS_UPCA = 0x65;
    static final int CMP_BCS_UPCE = 0x66;
    static final int CMP_BCS_EAN13 = 0x68;
    static final int CMP_BCS_EAN8 = 0x67;
    static final int CMP_BCS_JAN13 = 0x6A;
    static final int CMP_BCS_JAN8 = 0x69;
    static final int CMP_BCS_Code39 = 0x6D;
    static final int CMP_BCS_ITF = 0x6B;
    static final int CMP_BCS_Codabar = 0x6C;
    static final int CMP_BCS_Code93 = 0x6E;
    static final int CMP_BCS_Code128 = 0x6F;
    static final int CMP_HRI_TEXT_NONE = 0;// 00
    static final int CMP_HRI_TEXT_ABOVE = 1;// 01
    static final int CMP_HRI_TEXT_BELOW = 2;// 02
    /**
     * WIDTH_HEIGHT_DOUBLE is exactly WIDTH_DOUBLE | HEIGHT_DOUBLE (0x1 | 0x2 = 0x3).
     */
    static final int CMP_BITMAP_NORMAL     		= 0x0;
    static final int CMP_BITMAP_WIDTH_DOUBLE    = 0x1;
    static final int CMP_BITMAP_HEIGHT_DOUBLE   = 0x2;
    static final int CMP_BITMAP_WIDTH_HEIGHT_DOUBLE =0x3;
    /**
     * Dither modes reuse 0 to 2, so they belong in a separate argument from the scaling flags.
     */
    static final int CMP_BITMAP_NO_DITHER     =0x0;
    static final int CMP_BITMAP_ERROR_DIFFUSION   =0x1;
    static final int CMP_BITMAP_ORDERED_DITHER  =0x2;
    
    /**
     * Width codes step by 0x10 in the high nibble and height codes by 1 in the low nibble, so one
     * of each packs into a single byte: triple width with double height is 0x20 | 0x1 = 0x21.
     */
    static final int CMP_TXT_1WIDTH   = 0x0; 
    static final int CMP_TXT_2WIDTH   = 0x10;
    static final int CMP_TXT_3WIDTH   = 0x20;
    static final int CMP_TXT_4WIDTH   = 0x30;
    static final int CMP_TXT_5WIDTH   = 0x40;
    static final int CMP_TXT_6WIDTH   = 0x50;
    static final int CMP_TXT_7WIDTH   = 0x60;
    static final int CMP_TXT_8WIDTH   = 0x70;
    static final int CMP_TXT_1HEIGHT    = 0x0;
    static final int CMP_TXT_2HEIGHT    = 0x1;
    static final int CMP_TXT_3HEIGHT    = 0x2;
    static final int CMP_TXT_4HEIGHT    = 0x3;
    static final int CMP_TXT_5HEIGHT    = 0x4;
    static final int CMP_TXT_6HEIGHT    = 0x5;
    static final int CMP_TXT_7HEIGHT    = 0x6;
    static final int CMP_TXT_8HEIGHT    = 0x7;
    
    /**
     * Code page numbers are sparse and not declared in ascending order.
     */
    static final int CMP_CODEPAGE_CP437	    		=	 0;
    static final int CMP_CODEPAGE_KATAKANA	    	=	 1;
    static final int CMP_CODEPAGE_CP850	        	=	 2;
    static final int CMP_CODEPAGE_CP860	    		=	 3;
    static final int CMP_CODEPAGE_CP863	    		=	 4;
    static final int CMP_CODEPAGE_CP865	    		=	 5;
    static final int CMP_CODEPAGE_CP1251		    =	 50;
    static final int CMP_CODEPAGE_CP866		    	=	 17;
    static final int CMP_CODEPAGE_MOZOVIA	    	=	 47;
    static final int CMP_CODEPAGE_CP1252		    =	 16;
    static final int CMP_CODEPAGE_CP852        		=	 18;
    static final int CMP_CODEPAGE_CP858       		 =	 19;
    static final int CMP_CODEPAGE_CP862MD     		=   45;
    
    static final int CMP_CODEPAGE_CP737		   	=		41;
    static final int CMP_CODEPAGE_CP857		   	=		42;
    
    static final int CMP_CODEPAGE_CP864		   	=		44;

    static final int CMP_CODEPAGE_ISO_8859_1		=		58;
    static final int CMP_CODEPAGE_ISO_8859_2		=		46;
    static final int CMP_CODEPAGE_ISO_8859_7		=		56;
    static final int CMP_CODEPAGE_ISO_8859_9		=		43;
    
    static final int CMP_CODEPAGE_CP1250			=		48; 
    static final int CMP_CODEPAGE_CP1253			=		40;
    static final int CMP_CODEPAGE_CP1254			=		49;
    static final int CMP_CODEPAGE_CP1256			=		57;
    static final int CMP_CODEPAGE_CP1257			=		54;
    static final int CMP_CODEPAGE_CP1258			=		55;
    static final int CMP_CODEPAGE_TIS14		    	= 	    51;
    static final int CMP_CODEPAGE_TIS17		    	= 	    52;
    static final int CMP_CODEPAGE_TIS11		    	= 	    53;
    /**
     * FINAL is 58, the largest code page value here and the same as ISO_8859_1.
     */
    static final int CMP_CODEPAGE_FINAL		    	= 	    58;	

    /**
     * Result codes overlap: 0 means success for both success names, 1 is shared by CHECKSUM_ERROR,
     * CODEPAGE_INVALID and CREATE_ERROR, and 2 by TIMEOUT_ERROR and NOT_OPENED, so a result must
     * be read against the call that returned it.
     */
    static final int CMP_CHECKSUM_ERROR   =1;
    static final int CMP_CODEPAGE_SUCCESS =0;
    static final int CMP_FAIL   =-1;
    static final int CMP_SUCCESS =0;
    static final int CMP_CODEPAGE_INVALID   =1;
    
    static final int CMP_TIMEOUT_ERROR =2;
    /**
     * Status values are separate bits that can be set together, for example 0x20 | 0x10 = 0x30 for
     * paper empty with cover open. TIMEOUT at 0x100 lies above the low byte.
     */
    static final int CMP_STS_NORMAL =0;
    static final int CMP_STS_PAPER_EMPTY     = 0x00000020;
    static final int CMP_STS_COVER_OPEN     = 0x00000010;
    static final int CMP_STS_PRINTEROFF     = 0x00000080;
    static final int CMP_STS_BATTERY_LOW     =0x00000008;
    static final int CMP_STS_MSR_READ     =0x00000040;
    static final int CMP_STS_TIMEOUT    =0x00000100;
  
    
    /**
     * Repeats the paper-empty and cover-open bits of the CMP_STS group and adds a near-empty bit
     * at 0x4.
     */
    static final int STS_NORMAL              =0;
    static final int STS_PAPEREMPTY          =0x20;
    static final int STS_COVEROPEN           =0x10;
    static final int STS_PAPERNEAREMPTY      =0x4;

    /**
     * Single tracks are 0x30 plus a low bit of 1, 2 or 4, so pairs are ORed: 0x31 | 0x32 = 0x33
     * for tracks 1 and 2, and 0x32 | 0x34 = 0x36 for tracks 2 and 3. The CMP_ names repeat the
     * same values.
     */
    static final int MSR_TRACK_1	          =0x31;
    static final int MSR_TRACK_2	          =0x32;
    static final int MSR_TRACK_3	          =0x34;
    static final int MSR_TRACK_12	          =0x33;
    static final int MSR_TRACK_23	          =0x36;
    static final int CMP_MSR_TRACK_1	          =0x31;
    static final int CMP_MSR_TRACK_2	          =0x32;
    static final int CMP_MSR_TRACK_3	          =0x34;
    static final int CMP_MSR_TRACK_12	          =0x33;
    static final int CMP_MSR_TRACK_23	          =0x36;

    static final int CMP_NOT_OPENED			=2;
    static final int CMP_CREATE_ERROR			=1;
    /**
     * Levels run 0 to 3 in the order L, M, Q, H.
     */
    static final int CMP_QRCODE_EC_LEVEL_L =0;
    static final int CMP_QRCODE_EC_LEVEL_M =1;
    static final int CMP_QRCODE_EC_LEVEL_Q =2;
    static final int CMP_QRCODE_EC_LEVEL_H =3;
    
}
