/*
 * Draws a number string from per-character digit and dot images loaded from a folder. setNumber
 * checks the string and totals its pixel width. render uses that width to lay the glyphs out
 * right-aligned, so the string ends at the anchor point. Only the bottom-right anchor type draws
 * anything.
 */
package com.renrotra.ge.scene;

import android.graphics.Bitmap;

import com.renrotra.ge.GeGraphics;
import com.renrotra.ge.man.BmpMan;

public class XCatDigit implements IRenderObject {

	public static final int POS_BOTTOMRIGHT	= 9;
	
	private Bitmap[] 	digits	= new Bitmap[10];
	private Bitmap 		dot		= null;
	private int 		ox		= 0;
	private int 		oy		= 0;
	private int 		digitWidth;
	private int 		dotWidth;
	private int 		height;
	private int			type 	= 0;
	private int			totalWidth	= 0;
	private String		number	= "0";
	
	public XCatDigit(String path, int x, int y, int posType) {
		// Expects dot.png and d0.png to d9.png under path. All digits are assumed to share the
		// width of d0, and the dot's height is used as the row height.
		dot		=BmpMan.load(path + "/dot.png");
		for(int i=0; i<10; i++)
			digits[i] = BmpMan.load(path + "/d" + i + ".png");
		ox = x;
		oy = y;
		digitWidth	=digits[0].getWidth();
		dotWidth	=dot.getWidth();
		height		=dot.getHeight();
		type = posType;
		setNumber(number);
	}
	
	public void setNumber(String num) {
		number = num;
		int width = 0;
		for(int i=0; i<number.length(); i++) {
			char ch = number.charAt(i);
			if(ch >= '0' && ch <= '9')	width += digitWidth;
			else if(ch == '.')			width += dotWidth;
			else throw new RuntimeException("Illegal number format.");
		}
		totalWidth = width;
	}

	@Override
	public void update(float timeDelta) {

	}

	@Override
	public void render(GeGraphics g) {
		if(type == POS_BOTTOMRIGHT) {
			int tx = ox-totalWidth;
			// Example: anchor (400,300) and "12.5" with digits 20 wide and a dot 8 wide give a
			// total of 68, so drawing starts at x=332.
			int ty = oy-height;
			for(int i=0; i<number.length(); i++) {
				char ch = number.charAt(i);
				if(ch>='0' && ch<='9') {
					g.drawBitmap(digits[ch-'0'], tx, ty);
					tx += digitWidth;
				}
				if(ch=='.') {
					g.drawBitmap(dot, tx, ty);
					tx += dotWidth;
				}
			}
		}
	}

}
