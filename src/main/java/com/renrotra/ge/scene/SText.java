/*
 * Text label whose bounding rectangle is measured through Core.graphics at the label's text size
 * and placed by an anchor type. setText measures again, while render only draws at the stored
 * top-left corner.
 */
package com.renrotra.ge.scene;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.renrotra.ge.Core;
import com.renrotra.ge.GeGraphics;

public class SText implements IRenderObject {

	private int 		posType		= 1;
	private String		text		= ""; 
	private int			color		= 0xFFFFFFFF;
	private float		size		= 12.0f;
	private Typeface	typeface	= Typeface.DEFAULT;
	private Rect 		bound		= new Rect();

	private int x;
	private int y;
	
	/**
	 * Type follows the phone keypad layout: 1 left-top, 7 left-bottom, 9 right-bottom; other
	 * values leave the bound unchanged.
	 */
	public SText(String text, int x, int y, float size, int type) {
		this.x = x;
		this.y = y;
		this.text = text;
		this.size = size;
		this.posType = type;
		// Core.graphics must be set before construction because measuring uses it.
		this.updateDimension();
	}
	public SText(String content) {
		this(content, 0, 0, 12.0f, 1);
	}
	public void setText(String text) {
		this.text = text;
		updateDimension();
	}
	private void updateDimension() {
		GeGraphics g = Core.graphics;
		
		// Sets the size first so the measurement matches the size that render draws with.
		g.setTextSize(size);
		Rect rect = g.getTextBounds(text);
		switch(posType) {
		case 1: // anchored at left-top
			bound.left		= x;
			bound.top		= y;
			bound.right		= bound.left+rect.width();
			bound.bottom	= bound.top+rect.height();
			break;
		case 7: // anchored at left-bottom
			bound.left 		= x;
			bound.bottom	= y;
			bound.top		= bound.bottom-rect.height();
			bound.right 	= bound.left+rect.width();
			break;
		case 9: // anchored at right-bottom
			// Example: x=300, y=200 and text 50 wide by 20 tall give a bound with left 250 and top
			// 180.
			bound.right 	= x;
			bound.bottom	= y;
			bound.top		= bound.bottom-rect.height();
			bound.left	 	= bound.right-rect.width();
			break;
		default:
			break;
		}
	}
	
	@Override
	public void update(float timeDelta) {

	}
	@Override
	public void render(GeGraphics g) {
		g.setTypeface(typeface);
		g.setStyle(Paint.Style.FILL);
		g.setTextSize(size);
		g.setColor(color);
		g.setAlpha(255);
		
		// Always draws at the bound's top-left corner. For anchor types other than 1, 7 and 9 the
		// bound is never set, so the text draws at 0,0.
		g.drawText(text, bound.left, bound.top);
	}
}
