/*
 * Sprite that slides from a start point to a fixed end point over a number of update calls, then
 * stays drawn at the end point.
 */
package com.renrotra.ge.scene;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.renrotra.ge.GeGraphics;

public class SAniSprite implements IRenderObject {

	private Bitmap 	bitmap	= null;
	private PointF	ptStart	= new PointF();
	private PointF	ptEnd	= new PointF();
	private float	dx		= 0.0f;
	private float	dy		= 0.0f;
	private int		life	= 0;
	
	public SAniSprite(Bitmap bmp, int x, int y) {
		bitmap		= bmp;
		ptEnd.x		= x;
		ptEnd.y		= y;
	}
	
	public void startTranslation(PointF ps, int dur) {
		ptStart 	= ps;
		life		= dur;
		// Per-update step. Example: end (100,0), start (0,0) and dur 4 give dx 25, so four updates
		// move the start point to x=100.
		dx			= (ptEnd.x-ptStart.x)/life;
		dy			= (ptEnd.y-ptStart.y)/life;
	}
	
	@Override
	public void update(float timeDelta) {
		if(life>0) {
			life--;
			ptStart.x += dx;
			ptStart.y += dy;
		}
	}

	@Override
	public void render(GeGraphics g) {
		if(life>0) g.drawBitmap(bitmap, ptStart.x, ptStart.y);
		if(life==0)g.drawBitmap(bitmap, ptEnd.x,   ptEnd.y);
	}
}
