/*
 * One MediaPlayer over a byte range of an asset file, set up and prepared in the constructor so
 * play can start it at once. play and pause check the playing state first, so repeated calls
 * change nothing.
 */
package com.renrotra.ge;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * One prepared MediaPlayer over an asset file.
 */
public class GeMusic {

    MediaPlayer mediaPlayer = new MediaPlayer();

    public GeMusic(AssetFileDescriptor afd) throws IOException {
        mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        // The descriptor is closed once setDataSource returns, before prepare.
        afd.close();
        mediaPlayer.prepare();
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public void play() {
        if (!mediaPlayer.isPlaying())
            mediaPlayer.start();
    }

    public void pause() {
        if (mediaPlayer.isPlaying())
            mediaPlayer.pause();
    }

    public void stop() {
        mediaPlayer.stop();
    }

    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }
}
