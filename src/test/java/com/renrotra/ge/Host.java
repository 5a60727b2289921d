package com.renrotra.ge;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.renrotra.capline.MainActivity;
import com.renrotra.ge.man.AudioMan;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What a phone does for the game: starts MainActivity, lets Core's thread run on the display of
 * ShadowScreenView, plays media and hands the render view the user's taps.
 */
public class Host {

    static ActivityController<MainActivity> controller = null;

    public static ActivityController<MainActivity> start() {
        // Each source opens as a 2000 ms clip that prepares with no delay.
        return start(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    /**
     * Starts the game on a phone whose media player opens music as the given provider does.
     */
    public static ActivityController<MainActivity> start(ShadowMediaPlayer.MediaInfoProvider media) {
        // Set before the activity is built, so media opened while setup() runs already gets this
        // provider.
        ShadowMediaPlayer.setMediaInfoProvider(media);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller;
    }

    /**
     * Starts the game, lets the loading screen's thread load everything, then pauses the activity,
     * so that a test drives the screens frame by frame with frames().
     */
    public static ActivityController<MainActivity> startStill() {
        start();
        // Waits at most 10 seconds of wall time, then fails with an AssertionError.
        waitFor(() -> AudioMan.getSound("sound/sfx_click.ogg") != null, 10);
        return controller.pause();
    }

    /**
     * Updates and renders the showing screen n times, a 60th of a second each.
     */
    public static void frames(int n) {
        for (int i = 0; i < n; i++) {
            // A fixed step of 1/60 s, not wall time, so the same number of frames always gives the
            // same state.
            Core.screen.update(1 / 60.0f);
            Core.screen.render(Core.graphics);
        }
    }

    /**
     * Ends what start began, as a phone does when the activity goes away.
     */
    public static void finish() {
        if (controller == null)
            return;
        if (Core.renderThread != null)
            controller.pause();
        // Checked so a test that already destroyed the activity can still call finish().
        if (!controller.get().isDestroyed())
            controller.stop().destroy();
        // Cleared so a second call returns at once.
        controller = null;
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object object, String name) throws ReflectiveOperationException {
        Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(object);
    }

    /**
     * How many times the game's sounds were played.
     */
    public static int soundsPlayed() throws ReflectiveOperationException {
        // Read by reflection from the list the SoundPool shadow keeps of its plays.
        List<?> played = field(Shadow.extract(Core.audio.soundPool), "playedSounds");
        return played.size();
    }

    /**
     * Waits until the given screen class is showing, and the screen's settling frames have run.
     */
    public static GeScreen waitForScreen(Class<? extends GeScreen> type, double seconds) {
        waitFor(() -> type.isInstance(Core.screen), seconds);
        // 0.1 s is about six posts at the view's 16 ms pacing.
        sleep(0.1);
        return Core.screen;
    }

    public static void waitFor(BooleanSupplier condition, double seconds) {
        // Wall-clock deadline; 0.5 seconds gives 500 ms.
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("Timed out; showing " + Core.screen.getClass().getSimpleName());
            // sleep() also runs the main looper, so work posted there can make the condition true.
            sleep(0.02);
        }
    }

    /**
     * Lets time pass while the main looper runs what is posted to it.
     */
    public static void sleep(double seconds) {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        // do-while, so the looper is idled at least once even for 0 seconds.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Sleeps at most 20 ms per pass and never a negative time, which Thread.sleep
                // would reject.
                Thread.sleep(Math.max(0, Math.min(20, end - System.currentTimeMillis())));
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    /**
     * A finger put down and lifted at (x, y) in screen pixels.
     */
    public static void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    public static void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and event time are both now, with no meta keys.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        Core.renderView.dispatchTouchEvent(event);
        // Recycled after dispatch; the event must not be used after this.
        event.recycle();
    }

    public static void saveScreen(String fname) throws IOException {
        Bitmap screen = ShadowScreenView.screenshot();
        try (FileOutputStream out = new FileOutputStream(fname)) {
            // PNG is lossless, so the quality of 100 is ignored.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
