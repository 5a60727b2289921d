/*
 * Static registry of music and sound objects created through Core.audio and keyed by file name.
 * init must run before any other call because both maps start null, and term stops any playing
 * music before emptying both maps.
 */
package com.renrotra.ge.man;

import com.renrotra.ge.Core;
import com.renrotra.ge.GeMusic;
import com.renrotra.ge.GeSound;

import java.util.HashMap;

public class AudioMan {
	private static HashMap<String,GeMusic> musics = null;
	private static HashMap<String,GeSound> sounds = null;
	
	public static void init() {
		musics = new HashMap<String,GeMusic>(10);
		sounds = new HashMap<String,GeSound>(10);
	}
	public static void term() {
		for(GeMusic m: musics.values()) {
			if(m.isPlaying()) m.stop();
		}
		
		musics.clear();
		sounds.clear();
	}
	
	public static GeMusic getMusic(String fname) {
		return musics.get(fname);
	}
	public static GeSound getSound(String fname) {
		return sounds.get(fname);
	}
	
	public static GeMusic loadMusic(String fname) {
		GeMusic m = Core.audio.newMusic(fname);
		musics.put(fname, m);
		
		return m;
	}
	public static GeSound loadSound(String fname) {
		GeSound m = Core.audio.newSound(fname);
		sounds.put(fname, m);
		
		return m;
	}
	public static void playSound(String fname) {
		// Throws NullPointerException if fname was not first loaded through loadSound.
		sounds.get(fname).play(1.0f);
	}
}
