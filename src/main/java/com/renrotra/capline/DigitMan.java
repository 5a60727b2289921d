/*
 * Draws a score with the loaded digit bitmaps, left-aligned at (10, 5), each digit one bitmap
 * width to the right of the one before.
 */
package com.renrotra.capline;

import android.graphics.Bitmap;

import com.renrotra.ge.GeGraphics;
import com.renrotra.ge.man.BmpMan;

public class DigitMan {
	
	private int number = 0;
	
	private Bitmap[] digits = new Bitmap[10];
	private int x, y, w, h;
	
	public DigitMan() {
		
		for(int i=0; i<10; i++) {
			digits[i] = BmpMan.get("digit/d" + i + ".png");
		}
		
		x = 10;
		y = 5;
		
		w = digits[0].getWidth();
		h = digits[0].getHeight();
		
	}
	
	public void setNumber(int num) {
		number = num;
	}
	
	public void render(GeGraphics g) {
		
		// Digits are taken by division: 345 draws 3, 4 and 5 at x 10, 10 + w and 10 + 2w; the
		// handled values run from 0 to 999.
		if(number < 10) {
			g.drawBitmap(digits[number], x, y);
		} else if(number >= 10 && number <= 99) {
			g.drawBitmap(digits[number / 10], x, y);
			g.drawBitmap(digits[number % 10], x + w, y);
		} else {
			g.drawBitmap(digits[number / 100], x, y);
			g.drawBitmap(digits[(number % 100) / 10], x + w, y);
			g.drawBitmap(digits[number % 10], x + w + w, y);
		}
		
	}

}
