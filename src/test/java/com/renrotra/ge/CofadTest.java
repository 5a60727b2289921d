/*
 * Checks the banner layout laid over the render view. Clicking its ad view hides the banner and
 * stores the time under last_show in the cofad preferences. A later resume shows the banner again
 * only when that time is more than 30 minutes old.
 */
package com.renrotra.ge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.renrotra.capline.MainActivity;
import com.renrotra.capline.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The banner ad: shown at start, hidden once presented, and loaded again on resume only 30
 * minutes after the last presentation.
 */
@RunWith(RobolectricTestRunner.class)
public class CofadTest {

    private MainActivity act;

    @After
    public void tearDown() {
        Host.finish();
    }

    private SharedPreferences prefs() {
        return act.getSharedPreferences("cofad", Context.MODE_PRIVATE);
    }

    private int bannerVisibility() {
        return act.findViewById(R.id.cofad).getVisibility();
    }

    @Test
    public void theBannerShowsAtStartAndHidesWhenPresented() {
        act = Host.startStill().get();
        assertEquals(View.VISIBLE, bannerVisibility());
        long before = System.currentTimeMillis();
        act.findViewById(R.id.ad).performClick();
        assertEquals(View.GONE, bannerVisibility());
        // The stored time is not earlier than just before the click.
        assertTrue(prefs().getLong("last_show", 0) >= before);
    }

    @Test
    public void resumeLoadsAnAdOnlyThirtyMinutesAfterTheLastShow() {
        act = Host.startStill().get();
        act.findViewById(R.id.ad).performClick();
        // A resume right after the click leaves the banner hidden.
        Host.controller.resume().pause();
        assertEquals(View.GONE, bannerVisibility());

        // Setting last_show 31 minutes back passes the 30-minute limit, so the next resume shows
        // the banner.
        prefs().edit().putLong("last_show", System.currentTimeMillis() - 31 * 60 * 1000).commit();
        Host.controller.resume().pause();
        assertEquals(View.VISIBLE, bannerVisibility());
    }
}
