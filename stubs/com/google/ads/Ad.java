// Stand-in for the ad service's SDK: no network, no real ads. See README.md.
package com.google.ads;

/**
 * An ad that can be told to stop loading.
 */
public interface Ad {
    void stopLoading();
}
