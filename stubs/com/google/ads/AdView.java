// Stand-in for the ad service's SDK: no network, no real ads. See README.md.
package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * A plain banner: a loaded ad is received at once, and a tap on the banner presents the ad's full
 * screen, as a real banner's click would.
 */
public class AdView extends TextView implements Ad {

    private AdListener listener = null;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onPresentScreen(AdView.this);
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // The request is ignored and the listener is told at once on the caller's thread; the real
        // SDK fetches the ad over the network and reports later.
        if (listener != null)
            listener.onReceiveAd(this);
    }

    @Override
    public void stopLoading() {
    }
}
