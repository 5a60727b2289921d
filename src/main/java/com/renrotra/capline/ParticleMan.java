/*
 * A fixed pool of 200 particles coloured blue, green, red and yellow in turn by index; update and
 * render walk the whole pool, dead ones doing nothing.
 */
package com.renrotra.capline;

import android.graphics.Bitmap;

import com.renrotra.ge.GeGraphics;
import com.renrotra.ge.man.BmpMan;

public class ParticleMan {
 
	private int particle_total = 200;
	private Particle[] particles = new Particle[particle_total];
	
	private Bitmap[] bitmaps = new Bitmap[4];
	
	public ParticleMan() {
		
		bitmaps[0] = BmpMan.get("particle/blue.png");
		bitmaps[1] = BmpMan.get("particle/green.png");
		bitmaps[2] = BmpMan.get("particle/red.png");
		bitmaps[3] = BmpMan.get("particle/yellow.png");
		
		for(int i=0; i<particles.length; i++) {
			particles[i] = new Particle(bitmaps[i % 4]);
		}
		
	}

	public void fireOnce(int num, float x, float y) {
		
		// Each particle started rescans from index 0 for a dead one; a score of 5 starts 5, and
		// once all 200 are alive the rest are dropped.
		for(int i=0; i<num; i++) {
			boolean find = false;
			for(int j=0; j<particle_total; j++) {
				if(particles[j].alive == false) {
					particles[j].start(x, y);
					find = true;
					break;
				}
			}
			if(!find)
				break;
		}
	}
	
	public void update(float delta) {
		
		for(int i = 0; i < particle_total; i++) {
			particles[i].update(delta);
		}
		
	}
	
	public void render(GeGraphics g) {
		
		for(int i = 0; i < particle_total; i++) {
			particles[i].render(g);
		}
	}

}
