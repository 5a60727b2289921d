/*
 * Moves a bitmap sideways at SPEED pixels per second, turning at x 0 and 480; GameScreen flips
 * bRight on a hit and clears alive on a miss, which stops it.
 */
package com.renrotra.capline;

import android.graphics.Bitmap;
import android.os.Build;

import com.renrotra.ge.GeGraphics;

public class Block {
	
	Bitmap bitmap = null;
	public boolean alive = true;
	public boolean bRight = true;
	
	int x, y, halfx, halfy;
	
	public static int SPEED = 480;
	
	static {
		if(Integer.parseInt(Build.VERSION.SDK) < 8)
			SPEED = 360;
	}
	
	public Block(Bitmap bmp) {
		
		bitmap = bmp;
		x = 240;
		y = 160;
		
		halfx = bitmap.getWidth() / 2;
		halfy = bitmap.getHeight() / 2;
		
	}
	
	public boolean getDirection() {
		return bRight;
	}
	
	public void update(float delta) {
		if(alive == false)
			return;
		
		// x is an int, so each step truncates: 240 + 480 × 0.016 = 247.68 stores 247.
		if(bRight)
			x += SPEED * delta;
		else
			x -= SPEED * delta;
		
		if(x >= 480)
			bRight = false;
		if(x <= 0)
			bRight = true;
		
	}
	
	public void render(GeGraphics g) {
		
		g.drawBitmap(bitmap, x - halfx, y - halfy);
		
	}

}
