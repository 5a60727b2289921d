/*
 * Checks the game's rules against V's static fields, its preferences and private screen fields
 * read through Host.field. Tests that need screens start the host with startStill and advance the
 * game by hand with Host.frames, so each step is exact. V's statics carry over between tests, so
 * each test first sets the ones it depends on.
 */
package com.renrotra.capline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.renrotra.ge.Core;
import com.renrotra.ge.Host;
import com.renrotra.ge.scene.SToast;
import com.renrotra.ge.scene.XCatDigit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rules the screens rest on: the score table in V, a round's hits and misses, the stats.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Runs after every test, including those that never start the host.
        Host.finish();
    }

    @Test
    public void scoreListSurvivesSaveAndLoad() {
        V.score_list = new int[] {50, 40, 30, 20, 10};
        V.score_date = new long[] {1, 2, 3, 4, 5};
        V.save(app);
        // The arrays are zeroed between save and load, so the assertions can only pass on what
        // load read back.
        V.score_list = new int[5];
        V.score_date = new long[5];
        V.load(app);
        assertArrayEquals(new int[] {50, 40, 30, 20, 10}, V.score_list);
        assertArrayEquals(new long[] {1, 2, 3, 4, 5}, V.score_date);
    }

    @Test
    public void insertKeepsTheTopFiveInOrder() {
        V.score_list = new int[] {50, 40, 30, 20, 10};
        V.score_date = new long[] {1, 2, 3, 4, 5};
        // Inserting 35 into 50,40,30,20,10 puts it at index 2 and shifts the lower entries down,
        // dropping 10. Its date is the current time, hence greater than 5. Score 20 now sits at
        // index 4 with its date 4.
        V.insertScoreToList(35);
        assertArrayEquals(new int[] {50, 40, 35, 30, 20}, V.score_list);
        assertTrue(V.score_date[2] > 5);
        assertEquals(4, V.score_date[4]);
        V.insertScoreToList(50);
        assertArrayEquals(new int[] {50, 50, 40, 35, 30}, V.score_list);
        V.insertScoreToList(30);
        // Neither 30, equal to the lowest kept score, nor 29 enters the full list.
        V.insertScoreToList(29);
        assertArrayEquals(new int[] {50, 50, 40, 35, 30}, V.score_list);
    }

    @Test
    public void aMalformedStoredListIsReadUpToTheFault() {
        V.score_list = new int[] {50, 40, 30, 20, 10};
        // The stored text is a count followed by score,date pairs. Here the pair 7,100 is read,
        // then "x" stops the reading, so entries 1 to 4 keep their old values.
        app.getSharedPreferences("v", Context.MODE_PRIVATE).edit()
                .putString("score_list", "5,7,100,x,200,1,1,1,1,1,1").commit();
        V.load(app);
        assertArrayEquals(new int[] {7, 40, 30, 20, 10}, V.score_list);
        assertEquals(100, V.score_date[0]);
        app.getSharedPreferences("v", Context.MODE_PRIVATE).edit()
                .putString("score_list", "4,1,1,1,1,1,1,1,1").commit();
        V.load(app);
        assertArrayEquals(new int[] {7, 40, 30, 20, 10}, V.score_list);
    }

    /**
     * Puts the block at x, taps the pad at 440,280, and runs one frame so the tap is handled.
     */
    private static void tapPadAt(Block block, int x) {
        block.x = x;
        Host.tap(440, 280);
        Host.frames(1);
    }

    @Test
    public void hitsInsideTheGapScoreAndNarrowIt() throws Exception {
        Host.startStill();
        V.score_high = 0;
        Core.changeScreen(new GameScreen());
        GameScreen game = (GameScreen) Core.screen;
        Block block = Host.field(game, "block");
        BarLine bar = Host.field(game, "barline");
        int played = Host.soundsPlayed();

        tapPadAt(block, bar.x1);
        assertEquals(1, V.score_current);
        assertEquals(1, V.score_high);
        // A scoring hit plays two sounds.
        assertEquals(played + 2, Host.soundsPlayed());
        tapPadAt(block, bar.x2);
        assertEquals(2, V.score_current);

        List<Integer> gaps = new ArrayList<Integer>();
        gaps.add(bar.x2 - bar.x1);
        // Muting keeps the 45 middle hits from adding to the count, so played + 4 means the hit at
        // x2 also played two.
        V.muteSound = true;
        for (int i = 0; i < 45; i++) {
            tapPadAt(block, (bar.x1 + bar.x2) / 2);
            gaps.add(bar.x2 - bar.x1);
        }
        V.muteSound = false;
        assertEquals(played + 4, Host.soundsPlayed());
        // The gap starts at 130 and narrows by 10 per hit down to 70, then by 5 down to 45, then
        // by 1. After 47 hits it is 12, and the high score is 47.
        assertEquals(Arrays.asList(130, 120, 110, 100, 90, 80, 70, 65, 60, 55, 50, 45, 44), gaps.subList(0, 13));
        assertEquals(Arrays.asList(13, 12, 12), gaps.subList(43, 46));
        assertEquals(47, V.score_high);
    }

    @Test
    public void aMissEndsTheRoundAndDistancesAddUpAcrossRounds() throws Exception {
        V.score_list = new int[5];
        Host.startStill();
        Core.changeScreen(new GameScreen());
        Block block = Host.field(Core.screen, "block");
        BarLine bar = Host.field(Core.screen, "barline");
        tapPadAt(block, bar.x1);
        // One pixel left of x1 is a miss. The round stays on GameScreen for 79 more frames and
        // switches to ScoreScreen on the 80th.
        tapPadAt(block, bar.x1 - 1);
        Host.frames(79);
        assertTrue(Core.screen instanceof GameScreen);
        Host.frames(1);
        assertTrue(Core.screen instanceof ScoreScreen);
        // Both taps of the round, hit and miss, store a distance. The next round appends to the
        // saved list, as 76 for x2 + 1 shows.
        assertEquals(Arrays.asList(-75, -71), StatData.loadDistances(app));
        assertEquals(1, V.score_list[0]);

        Core.changeScreen(new GameScreen());
        block = Host.field(Core.screen, "block");
        bar = Host.field(Core.screen, "barline");
        tapPadAt(block, bar.x2 + 1);
        Host.frames(80);
        assertEquals(Arrays.asList(-75, -71, 76), StatData.loadDistances(app));
    }

    private StatScreen statsOf(List<Integer> distances) {
        StatData.saveDistances(app, distances, false);
        Core.changeScreen(new StatScreen());
        return (StatScreen) Core.screen;
    }

    @Test
    public void statsNeedTenDistancesAndBinThemByMagnitude() throws Exception {
        Host.startStill();
        // Nine distances are too few: the screen is marked empty and shows the empty panel's
        // colour.
        StatScreen stats = statsOf(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9));
        assertTrue(Host.<Boolean>field(stats, "isEmpty"));
        Host.frames(1);
        assertTrue(ScreensTest.near(Core.frameBuffer.getPixel(95, 160), 0x37474f));

        stats = statsOf(Arrays.asList(-12, 37, 0, 4, 5, 29, 30, -30, 100, 14));
        // The seven bins together hold all ten distances.
        assertArrayEquals(new int[] {2, 1, 2, 0, 0, 1, 4}, Host.<int[]>field(stats, "buckets"));
        XCatDigit speed = Host.field(stats, "speedDigit");
        assertEquals("54.4", Host.field(speed, "number"));
        Host.frames(1);
    }

    @Test
    public void statsKeepTheNewest200AndClear() throws Exception {
        Host.startStill();
        List<Integer> distances = new ArrayList<Integer>();
        for (int i = 0; i < 250; i++)
            distances.add(i);
        statsOf(distances);
        // Of 250 saved distances, only the newest 200, values 50 to 249, remain.
        assertEquals(distances.subList(50, 250), StatData.loadDistances(app));

        Host.tap(41, 299);
        Host.frames(1);
        assertTrue(StatData.loadDistances(app).isEmpty());
        assertTrue(Host.<Boolean>field(Core.screen, "isEmpty"));
    }

    @Test
    public void screenshotWritesTheFrameAsJpeg() throws Exception {
        Host.startStill();
        StatScreen stats = statsOf(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10));
        Host.frames(1);
        Host.tap(336, 299);
        Host.frames(1);
        // The screenshot directory holds exactly one file. It is a 480-pixel-wide JPEG, and the
        // toast names its path.
        File[] files = new File(V.data_scr_shot).listFiles();
        assertEquals(1, files.length);
        BitmapFactory.Options options = new BitmapFactory.Options();
        BitmapFactory.decodeFile(files[0].getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(480, options.outWidth);
        SToast toast = Host.field(stats, "toast");
        assertEquals("Screen saved at " + files[0].getPath(), Host.field(toast, "text"));
    }
}
