/*
 * Static bitmap drawn at a movable top-left position. The bitmap is either passed in or fetched
 * from BmpMan's cache, and update does nothing.
 */
package com.renrotra.ge.scene;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.renrotra.ge.GeGraphics;
import com.renrotra.ge.man.BmpMan;

public class SSprite implements IRenderObject {

	private	Rect bound		= new Rect();
	private Bitmap bitmap	= null;
	
	public SSprite(Bitmap bmp) {
		bitmap			= bmp; 
		bound.left		= 0;
		bound.top		= 0;
		bound.right		= bitmap.getWidth();
		bound.bottom	= bitmap.getHeight();
	}
	public SSprite(String fname) {
		// The file must already be loaded through BmpMan.load; otherwise get returns null and
		// getWidth throws.
		bitmap			= BmpMan.get(fname);
		bound.left		= 0;
		bound.top		= 0;
		bound.right		= bitmap.getWidth();
		bound.bottom	= bitmap.getHeight();
	}
	public void setPosition(int x, int y) {
		// offsetTo moves only the corner and keeps the width and height.
		bound.offsetTo(x, y);
	}
	
	@Override
	public void update(float timeDelta) {

	}

	@Override
	public void render(GeGraphics g) {
		g.setAlpha(255);
		g.drawBitmap(bitmap, bound.left, bound.top);
	}

}
