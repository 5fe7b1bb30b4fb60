// Stand-in for a missing part of the bundled vendor library: turns an image into gray levels
// (0 black .. 255 white), indexed [x][y], for MobileImageConverter.
package com.norvazo.jpos.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

public class ImageLoader {
	/** Null if the file cannot be decoded. */
	public int[][] imageLoad(String path) {
		Bitmap bitmap = BitmapFactory.decodeFile(path);
		return bitmap == null ? null : getByteArray(bitmap);
	}

	public int[][] getByteArray(Bitmap bitmap) {
		int[][] gray = new int[bitmap.getWidth()][bitmap.getHeight()];
		for (int x = 0; x < gray.length; x++) {
			for (int y = 0; y < gray[x].length; y++) {
				int c = bitmap.getPixel(x, y);
				gray[x][y] = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
			}
		}
		return gray;
	}

	/** Gray levels below this print black. */
	public int getThresHoldValue() {
		return 128;
	}
}
