/*
 * Shows the five best scores with their dates from V and acts on three buttons: play again, back
 * to the menu, and clear, which zeroes the high score, current score and every list and date entry
 * and saves them.
 */
package com.renrotra.capline;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.renrotra.ge.Core;
import com.renrotra.ge.GeGraphics;
import com.renrotra.ge.GeInput;
import com.renrotra.ge.GeScreen;
import com.renrotra.ge.man.AudioMan;
import com.renrotra.ge.man.BmpMan;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class ScoreScreen extends GeScreen {
	
	private Bitmap background = BmpMan.get("bg_score.png");

	/**
	 * Buttons are 18 px tall strips along the bottom at y 290.
	 */
	private Rect btnReturn = new Rect(390, 290, 458, 308);
	private Rect btnGame = new Rect(18, 290, 79, 308);
	private Rect btnClear = new Rect(95, 290, 155, 308);
	
	@Override
	public void update(float deltaTime) {
		
		List<GeInput.TouchEvent> events = Core.input.getTouchEvents();
		
		for(int i=0; i<events.size(); i++) {
			GeInput.TouchEvent event = events.get(i);
			
			// type 0 is a touch down
			if (event.type == 0) {
				
				// Game and Return switch screens and return at once; Clear does not return, so
				// later events in the same frame are still checked.
				if (btnGame.contains(event.x, event.y)) {
					
					//play if touched
					if(V.muteSound == false) 
						AudioMan.playSound("sound/sfx_click.ogg");
					
					Core.changeScreen(new GameScreen());
					
					return;
				}
				
				if (btnReturn.contains(event.x, event.y)) {
					
					//play if touched
					if(V.muteSound == false) 
						AudioMan.playSound("sound/sfx_click.ogg");
					
					Core.changeScreen(new MenuScreen());
					
					return;
				}
				
				if (btnClear.contains(event.x, event.y)) {
					
					//play if touched
					if(V.muteSound == false) {
						AudioMan.playSound("sound/sfx_click.ogg");
					}			
					
					V.score_high = 0;
					V.score_current = 0;
					for(int j=0; j<V.score_date.length; j++) 
						V.score_date[j] = 0;
					for(int j=0; j<V.score_list.length; j++)
						V.score_list[j] = 0;					
					
					// Saving right away makes the cleared table persist without waiting for pause.
					V.save(Core.context);
				}
			}
		}
	}

	@Override
	public void render(GeGraphics g) {
		
		g.setAlpha(255);
		g.drawBitmap(background, 0.0f, 0.0f);
		
		drawScoreList(g);
		
	}

	@Override
	public void pause() {
		
	}
	
	@Override
	public void resume() {
		
	}


	@Override
	public void dispose() {
		
	}
	
	private void drawScoreList(GeGraphics g) {
		
		// A date of 0 is the epoch start, so cleared rows show that day in the device's time zone.
		Calendar c = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
		
		g.setTextSize(20.0f);
		g.setColor(Color.WHITE);
		
		// Rows sit 30 px apart from y 125, with rank, score and date at x 160, 240 and 320;
		// score_list and score_date need at least five entries.
		for(int i=0; i<5; i++) {
			
			String rank;
			if(i == 0) rank = "1st";
			else if(i == 1) rank = "2nd";
			else if(i == 2) rank = "3rd";
			else if(i == 3) rank = "4th";
			else if(i == 4) rank = "5th";
			else return;
			
			g.drawText(rank, 160.0f, 125 + (i) * 30);
			
			String sc = Integer.toString(V.score_list[i]);
			g.drawText(sc, 240.0f, 125 + (i) * 30);
			
			c.setTimeInMillis(V.score_date[i]);
			String tm = sdf.format(c.getTime());
			g.drawText(tm, 320.0f, 125 + (i) * 30);
			
		}
		
	}

}
