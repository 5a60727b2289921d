package com.renrotra.capline;

import com.renrotra.ge.Core;
import com.renrotra.ge.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the game as a phone would and plays the taps given as -Dtaps="x,y@seconds ...", in
 * screen pixels at seconds after the activity is up. The screen is saved under target/ after each tap
 * and at the end; the activity is then paused and destroyed, as a phone does.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void run() throws Exception {
        // Without taps, only the start and end screens are saved.
        String taps = System.getProperty("taps", "").trim();
        ActivityController<MainActivity> controller = Host.start();
        long start = System.currentTimeMillis();
        save("target/screen-0.png");
        int n = 0;
        double last = 0;
        for (String tap : taps.isEmpty() ? new String[0] : taps.split("\\s+")) {
            String[] parts = tap.split("[,@]");
            double at = Double.parseDouble(parts[2]);
            // Times count from the start, not from the previous tap; a time already past taps at
            // once.
            Host.sleep(Math.max(0, at - (System.currentTimeMillis() - start) / 1000.0));
            System.out.println("tap " + parts[0] + "," + parts[1] + " at " + at + " s on "
                    + Core.screen.getClass().getSimpleName());
            Host.tap(Float.parseFloat(parts[0]), Float.parseFloat(parts[1]));
            // Gives the game half a second to react before the screen is saved.
            Host.sleep(0.5);
            save("target/screen-" + (++n) + ".png");
            last = at;
            // Stops early once the game has finished its activity, since no later tap could reach
            // it.
            if (controller.get().isFinishing()) {
                System.out.println("The game finished its activity.");
                break;
            }
        }
        // The last shot is taken at least two seconds after the last tap's time.
        Host.sleep(Math.max(0, last + 2 - (System.currentTimeMillis() - start) / 1000.0));
        save("target/screen-end.png");
        Host.finish();
    }

    private static void save(String fname) throws Exception {
        Host.saveScreen(fname);
        System.out.println(fname + ": " + Core.screen.getClass().getSimpleName());
    }
}
