/*
 * Stand-in for the Facebook Audience Network SDK, which is not served here: no ad ever loads.
 */
package com.facebook.ads;

import android.content.Context;

/**
 * Every load ends in "no fill" through the listener; nothing is ever shown.
 */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            // Reported at once during loadAd, unlike the SDK.
            listener.onError(this, AdError.NO_FILL);
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    /** Drops the listener, so a later load reports to nobody. */
    public void destroy() {
        listener = null;
    }
}
