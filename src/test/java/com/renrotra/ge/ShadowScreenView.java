/*
 * Makes the render view's holder report a valid surface and hand out a canvas that draws into one
 * shared bitmap sized to Core's screen, while spacing posts at least 16 ms apart. The lock is held
 * from lockCanvas to unlockCanvasAndPost and is also taken by screenshot(), so a copy never
 * catches a half-drawn frame. The most recently built shadow is kept in current so the static
 * screenshot can reach it.
 */
package com.renrotra.ge;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for the phone's display: the render view's surface is always valid, its canvas draws on a screen
 * bitmap of the display's size, and posts are paced at about 60 frames a second.
 */
@Implements(SurfaceView.class)
public class ShadowScreenView extends ShadowSurfaceView {

    /**
     * Volatile because the constructor sets it on one thread while test and render threads read
     * it.
     */
    static volatile ShadowScreenView current = null;

    private final ReentrantLock lock = new ReentrantLock();
    private Bitmap screen = null;
    private long lastPost = 0;

    private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
        private final Surface surface = new Surface() {
            @Override
            public boolean isValid() {
                return true;
            }
        };

        @Override
        public Surface getSurface() {
            return surface;
        }

        @Override
        public Canvas lockCanvas() {
            lock.lock();
            // The bitmap is made only once, so Core.scrWidth and Core.scrHeight must be set before
            // the first frame, and later size changes are not picked up.
            if (screen == null)
                screen = Bitmap.createBitmap(Core.scrWidth, Core.scrHeight, Bitmap.Config.ARGB_8888);
            return new Canvas(screen);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            // Unlocking before the pacing sleep keeps screenshot() from waiting out the delay.
            lock.unlock();
            // With the last post at 1000 ms and now 1005 ms, wait is 11 ms; the first post sees
            // lastPost 0, so it does not sleep.
            long wait = lastPost + 16 - System.currentTimeMillis();
            if (wait > 0) {
                try {
                    Thread.sleep(wait);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            lastPost = System.currentTimeMillis();
        }
    };

    public ShadowScreenView() {
        current = this;
    }

    @Override
    @Implementation
    protected SurfaceHolder getHolder() {
        return holder;
    }

    /**
     * A copy of the last posted frame, or null before the first.
     */
    public static Bitmap screenshot() {
        ShadowScreenView view = current;
        view.lock.lock();
        try {
            // The copy is immutable and unaffected by later frames drawn into screen.
            return view.screen == null ? null : view.screen.copy(Bitmap.Config.ARGB_8888, false);
        } finally {
            view.lock.unlock();
        }
    }
}
