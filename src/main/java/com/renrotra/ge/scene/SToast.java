/*
 * Timed pop-up message. showText measures the text at size 12, centres a padded box horizontally
 * 100 pixels above the bottom of the screen and enables it. update adds up elapsed seconds and
 * hides the box after duration milliseconds, and render draws a filled box, its outline and the
 * text only while the toast is enabled.
 */
package com.renrotra.ge.scene;

import android.graphics.Paint;
import android.graphics.Rect;

import com.renrotra.ge.Core;
import com.renrotra.ge.GeGraphics;

public class SToast implements IRenderObject {

	private int			strokeWidth = 1;
	private int			strokeColor	= 0xFFCCCCCC;
	private int			fillColor	= 0xFF444444;
	private int			fontColor	= 0xFFFFFFFF;
	private int			padY		= 10;
	private int			padX		= 10;
	private String 		text = "";
	private Rect		rectBound = new Rect();
	private Rect		rectText  = new Rect();
	private int			duration	= 3000; //3 seconds
	private float 		elapsed		= 0.0f;
	private boolean 	enable		= false;
	
	public SToast() {
	}
	public void showText(String content) {
		text = content;
		
		GeGraphics g = Core.graphics;
		
		g.setTextSize(12.0f);
		g.getTextBounds(content, rectText);
		
		int width	= rectText.width()	+ padX*2;
		int height	= rectText.height() + padY*2;
		
		// Example: a screen 480 wide and text 60 wide give a width of 80 and a left edge of
		// (480-80)/2 = 200.
		rectBound.left		= (g.getWidth()-width)/2;
		rectBound.top		= g.getHeight()-100;
		rectBound.right		= rectBound.left+width;
		rectBound.bottom	= rectBound.top+height;
		
		// Moves the measured text rectangle inside the padding and keeps its size.
		rectText.offsetTo(rectBound.left+padX, rectBound.top+padY);
		
		elapsed		= 0.0f;
	    enable		= true;
	}

	@Override
	public void update(float timeDelta) {
		if(enable) {
			elapsed += timeDelta;
			// timeDelta is taken as seconds, so it is scaled to milliseconds before the
			// comparison.
			if(elapsed*1000 > duration) enable = false;
		}
	}
	@Override
	public void render(GeGraphics g) {
		if(enable) {
			g.setAlpha(255);
			
			g.setStyle(Paint.Style.FILL);
			g.setColor(fillColor);
			g.drawRect(rectBound);
			
			g.setStyle(Paint.Style.STROKE);
			g.setColor(strokeColor);
			g.setStrokeWidth(strokeWidth);
			g.drawRect(rectBound);
			
			g.setColor(fontColor);
			g.setStyle(Paint.Style.FILL);
			g.setTextSize(12.0f);
			
			g.drawText(text, rectText.left, rectText.bottom);
		}
	}

}
