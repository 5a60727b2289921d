/*
 * Saves bitmaps to files and packs or unpacks color channels in a layout with red in the lowest
 * byte and alpha in the highest.
 */
package com.renrotra.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import java.io.FileOutputStream;

public class BitmapHelper {

	public static void bitmapSave(Bitmap bitmap, String filepath, String ext, int compress) {
		// Any failure, such as an unwritable path, is only printed. PNG output ignores compress.
		try (FileOutputStream fos = new FileOutputStream(filepath)) {
			if("png".equals(ext))
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			else if("jpg".equals(ext))
				bitmap.compress(Bitmap.CompressFormat.JPEG, compress, fos);
			else 
				Log.d("Helper", "Unsupported image format");
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	public static int getR32(int c) {
		return (c>>0)&0xff;
	}
	public static int getG32(int c) {
		return (c>>8)&0xff;
	}
	public static int getB32(int c) {
		// Red is the low byte here, whereas Android's Color ints keep blue there.
		return (c>>16)&0xff;
	}
	public static int getA32(int c) {
		return (c>>24)&0xff;
	}
	public static int pack8888(int r, int g, int b, int a) {
		return r<<0 | g<<8 | b<<16 | a<<24;
	}
	public static short pack565(int r, int g, int b) {
		// Inputs must already fit their 5, 6 and 5 bit fields. Nothing is masked, so larger values
		// spill into the neighbouring fields.
		return (short) (r<<11 | g<<5 | b<<0);
	}
	public static short pack4444(int r, int g, int b, int a) {
		return (short) (r<<12 | g<<8 | b<<4 | a<<0);
	}	
	public static int repackColor(int color) {
		// Converts an Android ARGB color to this layout, which swaps red and blue while alpha
		// stays in the top byte.
		return pack8888(Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color));
	}
}
