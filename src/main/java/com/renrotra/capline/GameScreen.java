/*
 * Runs one round: each touch-down on the pad tests the block against the bar gap, where a hit
 * reverses the block, narrows the gap, raises the score and fires effects, and a miss freezes the
 * block and starts the game-over text. After a miss, update stops reading input and counts
 * gameOverDelay down before moving to ScoreScreen. The offset of every tap from the gap centre is
 * kept in distances and appended to storage on pause.
 */
package com.renrotra.capline;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.renrotra.ge.Core;
import com.renrotra.ge.GeGraphics;
import com.renrotra.ge.GeInput;
import com.renrotra.ge.GeMusic;
import com.renrotra.ge.GeScreen;
import com.renrotra.ge.GeSound;
import com.renrotra.ge.man.AudioMan;
import com.renrotra.ge.man.BmpMan;

import java.util.List;
import java.util.Vector;

public class GameScreen extends GeScreen {
	
	private Bitmap bg_play = BmpMan.get("bg_play.png");
	private GeMusic music = AudioMan.getMusic("sound/crazy.mid");
	
	private GeSound sfx_hit = AudioMan.getSound("sound/sfx_hit.mp3");
	private GeSound sfx_fail = AudioMan.getSound("sound/sfx_fail.mp3");
	
	/**
	 * The pad is a 50 by 50 touch area near the bottom-right of the 480-wide field; touches
	 * elsewhere are ignored.
	 */
	private Rect rectGamepad = new Rect(415, 255, 465, 305);
	
	private Block block = new Block(BmpMan.get("block.png"));
	private BarLine barline = new BarLine(BmpMan.get("line_left.png"), BmpMan.get("line_right.png"));
	
	private ParticleMan fireworks = new ParticleMan();
	private DigitMan scoreMan = new DigitMan();
	private XFlashBoard flash = new XFlashBoard();
	
	private XBitmapContract txt_gameover = new XBitmapContract(BmpMan.get("gameover.png"), 136, 100);
	private boolean gameOver = false;
	private int gameOverDelay = 80;
	
	private Vector<Integer> distances = new Vector<Integer>(100);
	
	public GameScreen() {
		
		flash.setBound(0, 117, 480, 203);
		
		if(V.muteMusic == false) {
			music.setLooping(true);
			music.play();
		}
		
		V.score_current = 0;
		
	}
	
	private void handleTouch(float deltaTime) {
		
		List<GeInput.TouchEvent> events = Core.input.getTouchEvents();
		
		for(int i=0; i<events.size(); i++) {
			GeInput.TouchEvent event = events.get(i);
			
			// type 0 is a touch down
			if (event.type == 0) {
				
				if (rectGamepad.contains(event.x, event.y)) {
					
					//play after touched
					if(V.muteSound == false) {
						AudioMan.playSound("sound/sfx_click.ogg");
					}
					
					// Recorded for hits and misses alike: with x1 100 and x2 250, a block at 200
					// stores 200 − 175 = 25, negative when left of centre.
					distances.add(block.x - (barline.x1 + barline.x2) / 2);
					
					if(block.x >= barline.x1 && block.x <= barline.x2) {
						
						//sound
						if(V.muteSound == false)
							sfx_hit.play(1);
						
						//update direction
						block.bRight = !block.bRight;
						
						//update barline
						barline.update(deltaTime);
						
						//update current score
						V.score_current++;
						if(V.score_current > V.score_high)
							V.score_high = V.score_current;
						
						scoreMan.setNumber(V.score_current);
						
						//update flash
						flash.start();
						
						//update fireworks
						fireworks.fireOnce(V.score_current, block.x, block.y);
					} else {
						
						//sound
						if(V.muteSound == false)
							sfx_fail.play(1);
						
						block.alive = false;
						
						gameOver = true;
						txt_gameover.start();
					}
					// Only the first touch-down on the pad in a frame is acted on.
					break;
				}
			}
		}
	}
	
	@Override
	public void dispose() {
		
	}
	
	@Override
	public void pause() {
		V.insertScoreToList(V.score_current);
		V.save(Core.context);
		
		// Appending keeps values from earlier pauses; resume clears the list so the same taps are
		// not written again.
		StatData.saveDistances(Core.context, distances, true);
	}

	@Override
	public void resume() {
		if(V.muteMusic == false)
			music.play();
		
		//clear distances vector
		distances.clear();
	}
	
	
	@Override
	public void update(float deltaTime) {
		
		if(gameOver) {
			
			txt_gameover.update(deltaTime);
			
			// The delay counts update calls, so the switch comes 80 frames after the miss.
			gameOverDelay--;
			if(gameOverDelay <= 0) {
				txt_gameover.visible = false;
				Core.changeScreen(new ScoreScreen());
			}
			
		} else {
			handleTouch(deltaTime);
			
			// handleTouch may have just set gameOver, so movement and effects stop on the frame of
			// the miss.
			if(!gameOver) {
				block.update(deltaTime);
				fireworks.update(deltaTime);
				flash.update(deltaTime);
			}
		}
		
	}
	

	@Override
	public void render(GeGraphics g) {
		
		// Particle.render leaves its own alpha set, so it is reset before the background is drawn.
		g.setAlpha(255);
		g.drawBitmap(bg_play, 0.0f, 0.0f);
		
		barline.render(g);
		block.render(g);
		scoreMan.render(g);
		
		//show current best score
		g.setTextSize(20.0f);
		g.setColor(Color.WHITE);
		g.drawText(Integer.toString(V.score_high), 430.0f, 23.0f);
		
		fireworks.render(g);
		
		flash.render(g);
		
		txt_gameover.render(g);
		
	}
	
}
