/*
 * Stand-in for Google Mobile Ads, which is not served here: no ad ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Never loaded, so never shown.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * Dropped; never called back.
     */
    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
