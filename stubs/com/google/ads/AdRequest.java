// Stand-in for the ad service's SDK: no network, no real ads. See README.md.
package com.google.ads;

/**
 * What an ad is asked for with.
 */
public class AdRequest {

    /**
     * Why no ad came; the stand-in always has one, so it names no reason.
     */
    public enum ErrorCode {
    }

    boolean testing = false;

    public void setTesting(boolean testing) {
        this.testing = testing;
    }
}
