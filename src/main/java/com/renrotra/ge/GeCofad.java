/*
 * Controls an ad banner held in a container view that starts hidden. showAd loads an ad when
 * forced, or when none was opened within the last 30 minutes. Its listener reveals the container
 * when an ad arrives. When the user opens the ad, the listener records the time in the "cofad"
 * preferences and hides the container again, and canShow reads that time back.
 */
package com.renrotra.ge;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.renrotra.capline.R;

public class GeCofad {
    
    /**
     * 30 minutes: 30*60*1000 = 1,800,000 ms.
     */
    private static final int noAdSpan = 30 * 60 * 1000; // in ms
    
    private GeActivity act = null;
    
    private ViewGroup cofad = null;
    private AdView adView = null;
    
    public GeCofad(final GeActivity inAct){
        act = inAct;
        
        cofad = act.findViewById(R.id.cofad);
        adView = cofad.findViewById(R.id.ad);
        
        cofad.setVisibility(View.GONE);
    }
    
    public void showAd(boolean mustshow){
        if(mustshow == false && canShow() == false)
            return;
        
        AdRequest ad = new AdRequest();
        ad.setTesting(false);
        
        adView.setAdListener(new AdListener(){

            @Override
            public void onDismissScreen(Ad arg0) {
                
            }

            @Override
            public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
                
            }

            @Override
            public void onLeaveApplication(Ad arg0) {
                
            }

            @Override
            public void onPresentScreen(Ad ad) {
                long current = System.currentTimeMillis();
                SharedPreferences prefs = act.getSharedPreferences("cofad",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor ed = prefs.edit();
                ed.putLong("last_show", current);
                ed.commit();
                ad.stopLoading();
                cofad.setVisibility(View.GONE);
            }

            @Override
            public void onReceiveAd(Ad ad) {
                cofad.setVisibility(View.VISIBLE);
            }
            
        });
        
        adView.loadAd(ad);
    }
    
    private boolean canShow(){
        SharedPreferences prefs = act.getSharedPreferences("cofad",
                Context.MODE_PRIVATE);
        long current = System.currentTimeMillis();
        long last_show = prefs.getLong("last_show", 0);
        // abs makes a clock set backwards count as time passed too. The default of 0 lets the
        // first call pass, while a show 10 minutes ago (600,000 ms) blocks it.
        if(Math.abs(current - last_show) > noAdSpan)
            return true;
        else
            return false;
    }
}
