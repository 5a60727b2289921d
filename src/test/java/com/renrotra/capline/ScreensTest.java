/*
 * Plays the screens through MainActivity while Core's render thread runs on its own. Instead of
 * stepping frames, the tests wait with Host.waitFor, waitForScreen or sleep, and check pixels from
 * ShadowScreenView's screenshot. Stored preferences and distances are written before Host.start,
 * so the game loads them at startup.
 */
package com.renrotra.capline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.WindowManager;

import com.renrotra.ge.Core;
import com.renrotra.ge.GeMusic;
import com.renrotra.ge.Host;
import com.renrotra.ge.ShadowScreenView;
import com.renrotra.ge.man.AudioMan;
import com.renrotra.ge.man.BmpMan;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * The game's screens, each played through MainActivity with Core's own render thread running.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Host.finish();
    }

    /** Whether the screen shows about the given colour at (x, y). */
    static boolean shows(int x, int y, int rgb) {
        return near(ShadowScreenView.screenshot().getPixel(x, y), rgb);
    }

    /**
     * Each colour channel must be within 11 of the target, and alpha is ignored. For 0x2e7d32, red
     * may run from 35 to 57.
     */
    static boolean near(int c, int rgb) {
        return Math.abs(Color.red(c) - Color.red(rgb)) < 12
                && Math.abs(Color.green(c) - Color.green(rgb)) < 12
                && Math.abs(Color.blue(c) - Color.blue(rgb)) < 12;
    }

    @Test
    public void startLoadsEverythingThenOpensTheMenu() {
        // The latch holds the music's opening, so the loading screen stays up and can be checked.
        // The MediaInfo gives a 2000 ms duration with no preparation delay.
        CountDownLatch musicOpens = new CountDownLatch(1);
        MainActivity act = Host.start(source -> {
            try {
                musicOpens.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            return new ShadowMediaPlayer.MediaInfo(2000, 0);
        }).get();
        assertTrue(Core.screen instanceof LoadingScreen);
        assertTrue((act.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, act.getResources().getConfiguration().orientation);
        assertEquals(480, Core.frameBuffer.getWidth());
        assertEquals(320, Core.frameBuffer.getHeight());
        assertTrue(new File(V.data_scr_shot).isDirectory());
        Host.sleep(0.3);
        assertTrue(shows(152, 200, Color.YELLOW));
        Host.sleep(2);
        // Still on the loading screen 2.3 s in, because the music has not opened yet.
        assertTrue(Core.screen instanceof LoadingScreen);

        // Releasing the latch lets loading finish. The menu must appear within 10 s with the
        // bitmap, music and sound cached.
        musicOpens.countDown();
        Host.waitForScreen(MenuScreen.class, 10);
        assertNotNull(BmpMan.get("gameover.png"));
        assertNotNull(AudioMan.getMusic("sound/crazy.mid"));
        assertNotNull(AudioMan.getSound("sound/sfx_hit.mp3"));
    }

    @Test
    public void menuSwitchesSettingsAndOpensScreens() {
        MainActivity act = Host.start().get();
        Host.waitForScreen(MenuScreen.class, 10);
        Host.sleep(0.8);
        assertTrue(shows(200, 125, 0x2e7d32));
        GeMusic music = AudioMan.getMusic("sound/crazy.mid");
        assertTrue(music.isPlaying());

        Host.tap(60, 265);
        // The flag changes before the player pauses and the button turns grey, hence the extra 0.1
        // s wait.
        Host.waitFor(() -> V.muteMusic, 2);
        Host.sleep(0.1);
        assertFalse(music.isPlaying());
        assertTrue(shows(20, 256, 0x555555));
        Host.tap(60, 295);
        Host.waitFor(() -> V.muteSound, 2);

        Host.tap(125, 195);
        Host.waitForScreen(StatScreen.class, 2);
        // Both mute settings are already saved when the stats screen opens.
        SharedPreferences prefs = app.getSharedPreferences("v", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("muteMusic", false));
        assertTrue(prefs.getBoolean("muteSound", false));

        Host.tap(434, 299);
        Host.waitForScreen(MenuScreen.class, 2);
        Host.tap(60, 265);
        // Unmuting starts the same player again. The tap at 443,300 then ends the activity.
        Host.waitFor(music::isPlaying, 2);
        Host.tap(443, 300);
        Host.waitFor(act::isFinishing, 2);
    }

    @Test
    public void aRoundScoresAHitAndEndsOnAMiss() throws Exception {
        V.score_list = new int[5];
        Host.start();
        Host.waitForScreen(MenuScreen.class, 10);
        Host.tap(246, 153);
        GameScreen game = (GameScreen) Host.waitForScreen(GameScreen.class, 2);
        Block block = Host.field(game, "block");
        BarLine bar = Host.field(game, "barline");

        // The first tap waits for the block to be within 40 px of the gap's centre, so it hits.
        // The second waits for it to be over 120 px away, so it misses.
        Host.waitFor(() -> Math.abs(block.x - (bar.x1 + bar.x2) / 2) < 40, 5);
        Host.tap(440, 280);
        Host.waitFor(() -> V.score_current == 1, 1);
        Host.waitFor(() -> Math.abs(block.x - (bar.x1 + bar.x2) / 2) > 120, 5);
        Host.tap(440, 280);
        Host.sleep(0.4);
        assertTrue(Core.screen instanceof GameScreen);
        // 0.4 s after the miss, the round still shows red before moving to the scores.
        assertTrue(shows(240, 104, 0xc62828));

        Host.waitForScreen(ScoreScreen.class, 3);
        assertEquals(1, V.score_list[0]);
        assertEquals(2, StatData.loadDistances(app).size());
    }

    @Test
    public void scoresClearAndLeadToGameOrMenu() {
        // Seeds the stored format: a count of 5, then five score,date pairs and a high score of 9.
        app.getSharedPreferences("v", Context.MODE_PRIVATE).edit()
                .putString("score_list", "5,9,1000,8,1000,7,1000,6,1000,5,1000").putInt("score_high", 9).commit();
        Host.start();
        Host.waitForScreen(MenuScreen.class, 10);
        assertEquals(9, V.score_list[0]);
        Host.tap(366, 217);
        Host.waitForScreen(ScoreScreen.class, 2);

        Host.tap(125, 299);
        Host.waitFor(() -> V.score_high == 0, 2);
        SharedPreferences prefs = app.getSharedPreferences("v", Context.MODE_PRIVATE);
        // Clearing writes the same format with zeros and resets the high score.
        assertEquals("5,0,0,0,0,0,0,0,0,0,0", prefs.getString("score_list", null));
        assertEquals(0, prefs.getInt("score_high", -1));

        Host.tap(424, 299);
        Host.waitForScreen(MenuScreen.class, 2);
        Host.tap(366, 217);
        Host.waitForScreen(ScoreScreen.class, 2);
        // From the scores, 424,299 leads to the menu and 48,299 starts a game.
        Host.tap(48, 299);
        Host.waitForScreen(GameScreen.class, 2);
    }

    @Test
    public void statsShowTheDistancesSaveTheScreenAndClear() throws Exception {
        List<Integer> distances = new ArrayList<Integer>();
        // Twenty distances, -10 to 9, are enough for the stats to show.
        for (int i = 0; i < 20; i++)
            distances.add(i - 10);
        StatData.saveDistances(app, distances, false);
        Host.start();
        Host.waitForScreen(MenuScreen.class, 10);
        Host.tap(125, 195);
        StatScreen stats = (StatScreen) Host.waitForScreen(StatScreen.class, 2);
        assertFalse(Host.<Boolean>field(stats, "isEmpty"));
        assertFalse(shows(100, 140, 0x37474f));

        Host.tap(336, 299);
        File dir = new File(V.data_scr_shot);
        Host.waitFor(() -> dir.list().length == 1, 2);
        // The file name is eight digits, an underscore, four digits and .jpg.
        assertTrue(dir.list()[0].matches("\\d{8}_\\d{4}\\.jpg"));
        Host.sleep(0.1);
        assertTrue(shows(240, 225, 0x444444));

        Host.tap(41, 299);
        Host.waitFor(() -> StatData.loadDistances(app).isEmpty(), 2);
        Host.sleep(0.1);
        assertTrue(shows(100, 140, 0x37474f));
        Host.tap(434, 299);
        Host.waitForScreen(MenuScreen.class, 2);
    }
}
