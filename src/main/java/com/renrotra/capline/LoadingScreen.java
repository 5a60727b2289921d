/*
 * Shows a loading image with a yellow progress bar while a background thread loads the bitmaps and
 * sounds the other screens fetch, then opens MenuScreen. update counts delay down from 80 but
 * holds it at 1 until the thread sets loaded, so the menu never opens before loading ends.
 */
package com.renrotra.capline;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;

import com.renrotra.ge.Core;
import com.renrotra.ge.GeGraphics;
import com.renrotra.ge.GeScreen;
import com.renrotra.ge.man.AudioMan;
import com.renrotra.ge.man.BmpMan;

public class LoadingScreen extends GeScreen {
	
	private String[] bmpNames = {
		"bg_play.png", "bg_menu.png", "bg_stat.png", "bg_score.png",
		"line_left.png", "line_right.png", "block.png",
		"particle/blue.png", "particle/green.png", "particle/red.png", "particle/yellow.png",
		"digit/d0.png", "digit/d1.png", "digit/d2.png", "digit/d3.png", "digit/d4.png",
		"digit/d5.png", "digit/d6.png", "digit/d7.png", "digit/d8.png", "digit/d9.png", 
		"check_on.png", "check_off.png", "stat_empty.png",
		"gameover.png"
	};
	
	private Bitmap bmpLoading = null;
	
	private int delay = 80;
	/**
	 * Volatile because it is written by the loading thread and read by update on another thread.
	 */
	private volatile boolean loaded = false;
	
	private PointF loader_pt = new PointF(150.0f, 193.0f);
	private float loader_step = 1.8f;
	private float loader_height = 14.0f;
	
	public LoadingScreen() {
		
		bmpLoading = BmpMan.load("bg_loading.png");
		
		//load other images in background
		new Thread() {
			@Override
			public void run() {
				
				BmpMan.loadBitmaps(bmpNames);
				
				//music
				AudioMan.loadMusic("sound/crazy.mid");
				
				//sound
				AudioMan.loadSound("sound/sfx_hit.mp3");
				AudioMan.loadSound("sound/sfx_fail.mp3");
				AudioMan.loadSound("sound/sfx_click.ogg");
				loaded = true;
			}
		}.start();
		
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void update(float deltaTime) {
		// The count waits at 1 until the loading thread is done.
		if(delay > 1 || loaded)
			delay--;
		// Only the step that reaches 0 switches screens; further calls drive delay negative
		// without switching again.
		if(delay == 0)
			Core.changeScreen(new MenuScreen());
	}

	@Override
	public void render(GeGraphics g) {
		
		if(delay >= 0) { 
			g.drawBitmap(bmpLoading, 0.0f, 0.0f);
			
			// Width is 1.8 × (100 − delay): 36 px at the start, 178.2 px while waiting at 1, 180
			// px at 0.
			RectF rect = new RectF(loader_pt.x, loader_pt.y, 
					loader_pt.x + loader_step * (100 - delay), 
					loader_pt.y + loader_height);
			g.setColor(Color.YELLOW);
			g.drawRect(rect);
		}
		
	}
	
}
