/*
 * Checks the engine below the game screens. It covers the render loop and wake lock through pause,
 * resume and destroy, the order of screen changes, and touch scaling and handover. It also checks
 * bitmap and audio caches, scene objects' layout and fades, and BitmapHelper's file and colour
 * work. Most tests start the host with startStill and drive Core directly, and tearDown finishes
 * it after each.
 */
package com.renrotra.ge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.PowerManager;
import android.view.MotionEvent;

import com.renrotra.capline.MenuScreen;
import com.renrotra.capline.XBitmapContract;
import com.renrotra.ge.man.AudioMan;
import com.renrotra.ge.man.BmpMan;
import com.renrotra.ge.scene.SText;
import com.renrotra.ge.scene.XCatDigit;
import com.renrotra.ge.scene.XFire;
import com.renrotra.util.BitmapHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The engine: its life with the activity, input, caches, scene objects and bitmap helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineTest {

    @After
    public void tearDown() {
        Host.finish();
    }

    @Test
    public void pauseStopsTheLoopResumeRestartsItDestroyFrees() {
        Host.start();
        Host.waitForScreen(MenuScreen.class, 10);
        // The wake lock is held while the loop runs. Pause drops the render thread and releases
        // the lock, and resume restores both.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());

        Host.controller.pause();
        assertNull(Core.renderThread);
        assertFalse(lock.isHeld());
        Host.controller.resume();
        assertTrue(Core.renderThread.isAlive());
        assertTrue(lock.isHeld());

        Host.finish();
        // Finishing recycles the frame buffer and empties the bitmap and music caches.
        assertTrue(Core.frameBuffer.isRecycled());
        assertNull(BmpMan.get("bg_menu.png"));
        assertNull(AudioMan.getMusic("sound/crazy.mid"));
    }

    @Test
    public void changeScreenSettlesTheNewScreen() {
        List<String> calls = new ArrayList<String>();
        // Records each lifecycle call by screen name. The expected order is that the old screen
        // pauses and is disposed, then the new one resumes and gets one update with a delta of 0.
        class Recorder extends GeScreen {
            final String name;
            Recorder(String name) { this.name = name; }
            public void update(float deltaTime) { calls.add(name + ".update " + deltaTime); }
            public void render(GeGraphics g) { calls.add(name + ".render"); }
            public void pause() { calls.add(name + ".pause"); }
            public void resume() { calls.add(name + ".resume"); }
            public void dispose() { calls.add(name + ".dispose"); }
        }
        Core.screen = new Recorder("old");
        Core.changeScreen(new Recorder("new"));
        assertEquals(List.of("old.pause", "old.dispose", "new.resume", "new.update 0.0"), calls);
        try {
            Core.changeScreen(null);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Screen must not be null", e.getMessage());
        }
    }

    @Test
    @Config(qualifiers = "w960dp-h640dp-land")
    public void touchesAreScaledToTheFrameBufferAndHandedOverOnce() {
        Host.startStill();
        Host.touch(MotionEvent.ACTION_DOWN, 880, 560);
        assertTrue(Core.input.isTouchDown(0));
        assertEquals(440, Core.input.getTouchX(0));
        assertEquals(280, Core.input.getTouchY(0));
        Host.touch(MotionEvent.ACTION_UP, 880, 560);
        assertFalse(Core.input.isTouchDown(0));

        List<GeInput.TouchEvent> events = Core.input.getTouchEvents();
        assertEquals(2, events.size());
        assertEquals(0, events.get(0).type);
        assertEquals(440, events.get(0).x);
        assertEquals(280, events.get(0).y);
        assertEquals(1, events.get(1).type);
        // The first call took the queue, so a second call finds it empty.
        assertTrue(Core.input.getTouchEvents().isEmpty());
    }

    @Test
    public void sceneObjectsKeepTheirRules() throws Exception {
        Host.startStill();
        // Asset bitmaps are loaded as RGB_565.
        assertEquals(Bitmap.Config.RGB_565, BmpMan.get("bg_play.png").getConfig());
        try {
            BmpMan.load("missing.png");
            fail();
        } catch (RuntimeException e) {
            assertEquals("Couldn't load bitmap from asset 'missing.png'", e.getMessage());
        }
        try {
            // A number with a second sign inside it is rejected.
            new XCatDigit("digit", 0, 0, XCatDigit.POS_BOTTOMRIGHT).setNumber("1-2");
            fail();
        } catch (RuntimeException e) {
            assertEquals("Illegal number format.", e.getMessage());
        }

        Core.graphics.setTextSize(20);
        Rect size = Core.graphics.getTextBounds("Text");
        // The last argument picks the anchor: 1 puts the bound's top-left at 100,50, 7 its
        // bottom-left and 9 its bottom-right. The size comes from the same 20-pixel text.
        Rect leftTop = Host.field(new SText("Text", 100, 50, 20, 1), "bound");
        Rect leftBottom = Host.field(new SText("Text", 100, 50, 20, 7), "bound");
        Rect rightBottom = Host.field(new SText("Text", 100, 50, 20, 9), "bound");
        assertEquals(new Rect(100, 50, 100 + size.width(), 50 + size.height()), leftTop);
        assertEquals(new Rect(100, 50 - size.height(), 100 + size.width(), 50), leftBottom);
        assertEquals(new Rect(100 - size.width(), 50 - size.height(), 100, 50), rightBottom);

        // A black background means the red read back shows how far the popup has faded in. After 8
        // updates it lies strictly between 100 and 150.
        Core.graphics.setColor(Color.BLACK);
        Core.graphics.drawRect(0, 0, 480, 320);
        XBitmapContract pop = new XBitmapContract(BmpMan.get("gameover.png"), 136, 100);
        pop.start();
        for (int i = 0; i < 8; i++)
            pop.update(0);
        pop.render(Core.graphics);
        int faded = Color.red(Core.frameBuffer.getPixel(240, 92));
        assertTrue(faded > 100 && faded < 150);

        XFire fire = new XFire();
        fire.update(0);
        Bitmap flame = Bitmap.createBitmap(50, 300, Bitmap.Config.ARGB_8888);
        // The fire draws into its own 50 by 300 bitmap. GeGraphics never uses the asset manager,
        // so null is passed. Both pixels near the bottom must be partly opaque.
        fire.render(new GeGraphics(null, flame));
        assertTrue(Color.alpha(flame.getPixel(11, 296)) > 0 && Color.alpha(flame.getPixel(37, 296)) > 0);
    }

    @Test
    public void bitmapHelperSavesImagesAndPacksColours() {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        Bitmap bitmap = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
        for (String ext : new String[] {"png", "jpg"}) {
            String path = dir + "/shot." + ext;
            // Each bitmap is saved at quality 80, and its type is read back from the header alone.
            BitmapHelper.bitmapSave(bitmap, path, ext, 80);
            BitmapFactory.Options options = new BitmapFactory.Options();
            BitmapFactory.decodeFile(path, options);
            assertEquals(ext.equals("png") ? "image/png" : "image/jpeg", options.outMimeType);
            assertEquals(8, options.outWidth);
        }

        // repackColor swaps the low and high colour bytes, turning 0x80112233 into 0x80332211.
        // getR32 then reads red from the low byte.
        int packed = BitmapHelper.repackColor(0x80112233);
        assertEquals(0x80332211, packed);
        assertArrayEquals(new int[] {0x11, 0x22, 0x33, 0x80}, new int[] {BitmapHelper.getR32(packed),
                BitmapHelper.getG32(packed), BitmapHelper.getB32(packed), BitmapHelper.getA32(packed)});
        // Full 5, 6 and 5-bit channels pack to 0xffff. pack4444 puts its four arguments in order,
        // 1,2,3,4 giving 0x1234.
        assertEquals((short) 0xffff, BitmapHelper.pack565(31, 63, 31));
        assertEquals((short) 0x1234, BitmapHelper.pack4444(1, 2, 3, 4));
    }
}
