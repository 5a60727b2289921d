// Stand-in for the ad service's SDK: no network, no real ads. See README.md.
package com.google.ads;

/**
 * Told what happens to an ad: received or not, its full screen presented or dismissed, the
 * application left.
 */
public interface AdListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error);

    void onPresentScreen(Ad ad);

    void onDismissScreen(Ad ad);

    void onLeaveApplication(Ad ad);
}
