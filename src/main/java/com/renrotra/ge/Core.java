/*
 * Acts as a static engine hub that owns the frame buffer, graphics, audio, input and the current
 * screen. init sizes a 480x320 or 320x480 RGB_565 buffer by orientation and gives GeInput the
 * ratio from device pixels to buffer pixels. resume starts a render thread; each pass calls
 * screen.update and screen.render into that buffer, then scales it onto the surface. pause stops
 * and joins the thread before pausing the screen. screen must be set through changeScreen before
 * resume.
 */
package com.renrotra.ge;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.PowerManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.renrotra.ge.man.AudioMan;
import com.renrotra.ge.man.BmpMan;

public class Core {
    
    public static int scrWidth = 0;
    public static int scrHeight = 0;
    public static GeActivity context = null;
    public static GeScreen screen = null;

    public static Bitmap frameBuffer = null;
    
    public static GeGraphics graphics = null;
    public static GeAudio audio = null;
    public static GeInput input = null;
    
    static AssetManager assetMan = null;
    static SurfaceView renderView = null;
    static SurfaceHolder surfaceHolder = null;
    static CoreThread renderThread = null;
    static PowerManager.WakeLock wakeLock = null;
    
    static class CoreThread extends Thread {
        /**
         * Volatile so the loop sees the stop flag that stopThread sets from another thread.
         */
        private volatile boolean bRunning = false;
        
        @Override
        public void run() {
            Rect dstRect = new Rect();
            long startTime = System.nanoTime();
            while(bRunning){
                // Spins until the surface is ready; startTime is not reset here, so the wait
                // counts into the next frame's delta.
                if(surfaceHolder.getSurface().isValid() == false){
                    continue;
                }
                float deltaTime = (System.nanoTime() - startTime) /
                        1000000000.0f;
                startTime = System.nanoTime();
                
                screen.update(deltaTime);
                screen.render(graphics);
                
                Canvas canvas = surfaceHolder.lockCanvas();
                canvas.getClipBounds(dstRect);
                // A null source rect stretches the whole buffer to the canvas clip bounds.
                canvas.drawBitmap(frameBuffer, null, dstRect, null);
                surfaceHolder.unlockCanvasAndPost(canvas);
            }
        }
        
        public void runThread(){
            bRunning = true;
            start();
        }
        
        public void stopThread(){
            bRunning = false;
            // Retries join after an interrupt, so stopThread never returns while the thread may
            // still be drawing.
            while(true){
                try {
                    join();
                    break;
                } catch(InterruptedException e){
                    e.printStackTrace();
                }
            }
        }
        
    }
    
    public static void init(GeActivity act, int W, int H){
        context = act;
        scrWidth = W;
        scrHeight = H;
        
        act.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        boolean isLandscape =
            (context.getResources().getConfiguration().orientation == 
              Configuration.ORIENTATION_LANDSCAPE);

        int frameBufferWidth = isLandscape ? 480 : 320;
        int frameBufferHeight = isLandscape ? 320 : 480;
        frameBuffer = Bitmap.createBitmap(frameBufferWidth,
                frameBufferHeight, Config.RGB_565);

        // e.g. an 800x480 landscape display gives scaleX 0.6 and scaleY about 0.667.
        float scaleX = (float) frameBufferWidth / scrWidth;
        float scaleY = (float) frameBufferHeight / scrHeight;
        assetMan = context.getAssets();
        graphics = new GeGraphics(assetMan, frameBuffer);
        audio = new GeAudio(assetMan);
        input = new GeInput(context, renderView, scaleX, scaleY);
        
        PowerManager powerMgr = (PowerManager) context.getSystemService(
                                Context.POWER_SERVICE);
        wakeLock = powerMgr.newWakeLock(
                PowerManager.FULL_WAKE_LOCK, "GLGame");
        
        AudioMan.init();
        BmpMan.init(assetMan);
    }
    
    public static void resume(){
        wakeLock.acquire();
        
        screen.resume();
        // A finished Thread cannot be restarted, so each resume creates a new one.
        renderThread = new CoreThread();
        renderThread.runThread();
    }
    
    public static void pause(boolean isFinishing){
        wakeLock.release();
        
        // The thread is joined before screen.pause, so the screen is not updated or rendered while
        // it pauses.
        renderThread.stopThread();
        renderThread = null;
        
        screen.pause();
        if(isFinishing)
            screen.dispose();
    }
    
    public static void stop(){
        // Call after pause, because the render thread draws from this bitmap.
        frameBuffer.recycle();
        AudioMan.term();
        BmpMan.term();
    }
    
    public static void changeScreen(GeScreen scr){
        if(scr == null)
            throw new IllegalArgumentException("Screen must not be null");
        if(screen != null){
            screen.pause();
            screen.dispose();
        }
        screen = scr;
        screen.resume();
        // Gives the new screen one step with zero elapsed time right away.
        screen.update(0);
    }
    
    public static void quit(){
        context.finish();
    }
}
