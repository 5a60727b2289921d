/*
 * Opens asset files through the given AssetManager and wraps them for playback. Music gets its own
 * prepared player, while every sound is loaded into one SoundPool that this object owns. A file
 * that can't be opened becomes a RuntimeException naming the file.
 */
package com.renrotra.ge;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import java.io.IOException;

/**
 * Creates music and sounds from asset files; all sounds share one SoundPool.
 */
public class GeAudio {

    AssetManager assetMan = null;
    /**
     * At most 20 streams play at once, all on the music stream; the quality argument 0 is passed
     * as given.
     */
    SoundPool soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);

    public GeAudio(AssetManager assetMan) {
        this.assetMan = assetMan;
    }

    public GeMusic newMusic(String fname) {
        try {
            AssetFileDescriptor afd = assetMan.openFd(fname);
            return new GeMusic(afd);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load music '" + fname + "'");
        }
    }

    public GeSound newSound(String fname) {
        try {
            AssetFileDescriptor afd = assetMan.openFd(fname);
            // The second argument is the load priority. The returned id is all GeSound keeps, so
            // the descriptor can be closed right after.
            int soundId = soundPool.load(afd, 0);
            afd.close();
            return new GeSound(soundPool, soundId);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load sound '" + fname + "'");
        }
    }
}
