/*
 * Two bar bitmaps whose inner edges x1 and x2 bound a gap on row 160; GameScreen tests the block
 * against it and calls update after each hit.
 */
package com.renrotra.capline;

import android.graphics.Bitmap;

import com.renrotra.ge.GeGraphics;

import java.util.Random;

public class BarLine {
	
	private Random rand = new Random();
	
	private Bitmap line_left = null;
	private Bitmap line_right = null;
	
	private int w;
	private int halfh;
	
	private int y;
	private int distance;
	
	int x1, x2;
	
	public BarLine(Bitmap bleft, Bitmap bright) {
		
		line_left = bleft;
		line_right = bright;
	
		w = line_left.getWidth();
		halfh = line_right.getHeight() / 2;
		
		y = 160 - halfh;
		
		distance = 150;
		
		x1 = rand.nextInt(480 - distance - w * 2) + w;
		x2 = x1 + distance;
		
	}
	
	public void update(float deltaTime) {
		
		// From 150 the gap shrinks by 10 to 70, by 5 to 45, then by 1 until it stops at 12.
		if(distance >= 80)
			distance -= 10;
		else if(distance >= 50)
			distance -=5;
		else if(distance >= 13)
			--distance;
		
		x1 = rand.nextInt(480 - distance - w * 2) + w;
		x2 = x1 + distance;
		
	}
	
	public void render(GeGraphics g) {
		
		g.drawBitmap(line_left, x1 - w, y);
		g.drawBitmap(line_right, x2, y);
		
	}

}
