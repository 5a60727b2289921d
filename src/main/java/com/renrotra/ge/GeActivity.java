package com.renrotra.ge;

import android.app.Activity;
import android.os.Bundle;
import android.view.Display;
import android.view.SurfaceView;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;

import com.renrotra.capline.R;

/**
 * Runs the engine full screen: the render view below, the ad banner layout over it. Subclasses
 * load their data in myInit and give the first screen in myStartScreen.
 */
public abstract class GeActivity extends Activity {

    protected abstract void myInit();

    protected abstract GeScreen myStartScreen();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before any content view is set; Android rejects
        // the request once content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Core attaches input to the render view at init, so the view comes first.
        Core.renderView = new SurfaceView(this);
        Core.surfaceHolder = Core.renderView.getHolder();
        Display display = getWindowManager().getDefaultDisplay();
        // Core gets the display size in screen pixels; input scaling and the frame buffer size are
        // worked out from it there.
        Core.init(this, display.getWidth(), display.getHeight());

        setContentView(Core.renderView);
        // Added after the render view, so the banner layout lies over it, only as tall as its own
        // content.
        addContentView(getLayoutInflater().inflate(R.layout.cofad, null),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // myInit runs first, so the start screen can use the data it loaded.
        myInit();
        Core.screen = myStartScreen();
    }

    @Override
    public void onResume() {
        super.onResume();
        Core.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Tells Core whether this pause is the last one before the activity is destroyed.
        Core.pause(isFinishing());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Core.stop();
    }
}
