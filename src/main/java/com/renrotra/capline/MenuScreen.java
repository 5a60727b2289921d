/*
 * Main menu: update advances the three menu sprites, then acts on the first touch-down that falls
 * in a button and returns, so one action happens per frame. Game, stats and scores each open a new
 * screen, exit quits, and the music and sound buttons toggle flags in V that render shows as check
 * marks. Settings are saved on pause and reloaded on resume, which also restarts the looping music
 * if it is enabled.
 */
package com.renrotra.capline;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;

import com.renrotra.ge.Core;
import com.renrotra.ge.GeGraphics;
import com.renrotra.ge.GeInput;
import com.renrotra.ge.GeMusic;
import com.renrotra.ge.GeScreen;
import com.renrotra.ge.man.AudioMan;
import com.renrotra.ge.man.BmpMan;
import com.renrotra.ge.scene.SAniSprite;

import java.util.List;

public class MenuScreen extends GeScreen {

	private Bitmap background = BmpMan.get("bg_menu.png");
	private Bitmap check_on = BmpMan.get("check_on.png");
	private Bitmap check_off = BmpMan.get("check_off.png");
	
	private Rect btnGame = new Rect(191, 116, 301, 191);
	private Rect btnStat = new Rect(70, 158, 180, 233);
	private Rect btnScore = new Rect(311, 180, 421, 255);
	
	private Rect btnMusic = new Rect(14, 250, 106, 280);
	/**
	 * Rect.contains excludes the bottom edge, so a touch at y 280 goes to btnSound, not btnMusic.
	 */
	private Rect btnSound = new Rect(14, 280, 110, 310);
	
	private Rect btnExit = new Rect(422, 290, 464, 310);
	
	private SAniSprite mi_game = new SAniSprite(BmpMan.load("mi_game.png"), 174, 106);
	private SAniSprite mi_score = new SAniSprite(BmpMan.load("mi_score.png"), 293, 170);
	private SAniSprite mi_stat = new SAniSprite(BmpMan.load("mi_stat.png"), 53, 149);
	
	public MenuScreen() {
		
		mi_game.startTranslation(new PointF(174, 311), 40);
		mi_score.startTranslation(new PointF(471, 170), 40);
		mi_stat.startTranslation(new PointF(-136, 149), 40);
	}
	
	@Override
	public void update(float deltaTime) {
		
		mi_game.update(deltaTime);
		mi_score.update(deltaTime);
		mi_stat.update(deltaTime);
		
		List<GeInput.TouchEvent> events = Core.input.getTouchEvents();
		
		for(int i=0; i<events.size(); i++) {
			GeInput.TouchEvent event = events.get(i);
			
			// type 0 is a touch down
			if (event.type == 0) {
				
				if (btnGame.contains(event.x, event.y)) {
					
					// The click sound is played after the screen change is requested; return then
					// skips the rest of this frame's events.
					Core.changeScreen(new GameScreen());
					
					//play after touched
					if(V.muteSound == false) {
						AudioMan.playSound("sound/sfx_click.ogg");
					}
					
					return;
				}
				
				if (btnStat.contains(event.x, event.y)) {
					
					Core.changeScreen(new StatScreen());
					
					if(V.muteSound == false) {
						AudioMan.playSound("sound/sfx_click.ogg");
					}
					
					return;
				}
				
				if (btnScore.contains(event.x, event.y)) {
					
					Core.changeScreen(new ScoreScreen());
					
					if(V.muteSound == false) {
						AudioMan.playSound("sound/sfx_click.ogg");
					}
					
					return;
				}
				
				if (btnExit.contains(event.x, event.y)) {
					
					if(V.muteSound == false) {
						AudioMan.playSound("sound/sfx_click.ogg");
					}
					
					Core.quit();
					
					return;
				}
				
				if (btnMusic.contains(event.x, event.y)) {
					//play after touched
					if(V.muteSound == false) {
						AudioMan.playSound("sound/sfx_click.ogg");
					}
					
					V.muteMusic = !V.muteMusic;
					
					GeMusic m = AudioMan.getMusic("sound/crazy.mid");
					if(V.muteMusic == false) {
						m.setLooping(true);
						m.play();
					}else {
						m.pause();
					}
					
					return;
				}
				
				if (btnSound.contains(event.x, event.y)) {
					//play after touched
					if(V.muteSound == false) {
						AudioMan.playSound("sound/sfx_click.ogg");
					}
					
					// The click above plays before this flip, so turning sound off still clicks
					// and turning it on is silent.
					V.muteSound = !V.muteSound;
					return;
				}
			}
		}
	}
	
	@Override
	public void render(GeGraphics g) {
		
		g.drawBitmap(background, 0.0f, 0.0f);
		
		// mi_game is drawn last so it sits over the other two where they overlap.
		mi_score.render(g);
		mi_stat.render(g);
		mi_game.render(g);
		
		// A check is drawn when the option is on and the empty box when it is muted, at each
		// button's top-left.
		if(V.muteMusic)
			g.drawBitmap(check_off, btnMusic.left, btnMusic.top);
		else
			g.drawBitmap(check_on, btnMusic.left, btnMusic.top);
		if(V.muteSound)
			g.drawBitmap(check_off, btnSound.left, btnSound.top);
		else
			g.drawBitmap(check_on, btnSound.left, btnSound.top);
		
	}

	@Override
	public void pause() {
		V.save(Core.context);
	}

	@Override
	public void resume() {
		
		// Reloading V here restores the saved flags before the music check below uses muteMusic.
		V.load(Core.context);
		
		if(V.muteMusic == false) {
			GeMusic m = AudioMan.getMusic("sound/crazy.mid");
			
			// The isPlaying check avoids calling play again on music that is already running.
			if(m != null) {
				if(!m.isPlaying()) {
					m.setLooping(true);
					m.play();
				}
			}
		}
		
	}

	@Override
	public void dispose() {
		
	}
	
}
