package com.renrotra.capline;

import android.graphics.Bitmap;

import com.renrotra.ge.GeGraphics;

import java.util.Random;

public class Particle {
	
	private static Random rand = new Random();
	
	private static final int HALFSIZE = 32;

	private Bitmap bitmap = null;
	private float vx, vy;
	private float x, y;
	private int life = 0;
	private int alpha = 255;
	
	private static final float AIRFORCE = 0.95f;
	private static final float GRAVITY = 0.5f;
	
	boolean alive = false;
	
	public Particle(Bitmap bmp) {
		
		bitmap = bmp;		
		alive = false;	
		
	}
	
	public void start(float x, float y) {
		
		this.x = x;
		this.y = y;
		
		// Angle is 0..179 degrees, so vy starts at zero or below and, with y growing downward,
		// particles go upward in a half fan.
		float dir = rand.nextInt(180) * 3.14f / 180;
		vx = 10 * (float) Math.cos(dir);
		vy = -10 * (float) Math.sin(dir);
		
		life = 50;
		alpha = 255;
		alive = true;
	}
	
	public void update(float delta) {
		
		if(!alive) {
			return;
		}
		
		//game body update
		
		x += vx;
		y += vy;	
		
		//env
		vx *= AIRFORCE;		
		vy += GRAVITY;
	
		//check wall
		if(x >= 448 || x <= 0)
			vx = -vx;
		
		//check bottom
		if(y >= 288) {
			// The floor is fixed at 288; each bounce keeps half the speed and reverses it.
			y = 288;
			vy *= -0.5f;
		}
		
		//update life
		--life;
		// After 50 frames the particle fades 5 alpha per frame, taking 51 more frames to vanish.
		if(life <= 0) {
			alpha -= 5;
			if(alpha <= 0) {
				alpha = 0;
				alive = false;
			}
		}
		
	}
	
	public void render(GeGraphics g) {
		
		if(!alive)
			return;
		
		g.setAlpha(alpha);
		g.drawBitmap(bitmap, x - HALFSIZE, y - HALFSIZE);
	}

}
