// Stand-in for a missing part of the bundled vendor library: packs gray levels ([x][y]) into a
// 1-bit image, row by row, 8 pixels a byte, most significant bit first, 1 = black (as ZPL ^GF
// and CPCL CG/EG expect).
package com.norvazo.jpos.image;

public class MobileImageConverter {
	public int getByteWidth(int widthPx) {
		return (widthPx + 7) / 8;
	}

	public byte[] convertBitImage(int[][] gray, int threshold) {
		int rowBytes = getByteWidth(gray.length);
		int height = gray[0].length;
		byte[] out = new byte[rowBytes * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < gray.length; x++) {
				if (gray[x][y] < threshold) {
					out[y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
				}
			}
		}
		return out;
	}
}
