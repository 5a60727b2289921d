/*
 * Plays its SoundPool id at one volume on both channels, with priority 0, no loop and normal rate.
 */
package com.renrotra.ge;

import android.media.SoundPool;

/**
 * A sound loaded into the shared SoundPool.
 */
public class GeSound {

    SoundPool soundPool = null;
    int soundId = 0;

    public GeSound(SoundPool soundPool, int soundId) {
        this.soundPool = soundPool;
        this.soundId = soundId;
    }

    public void play(float volume) {
        soundPool.play(soundId, volume, volume, 0, 0, 1);
    }
}
