/*
 * Stand-in for the Facebook Audience Network SDK, which is not served here: no ad ever loads.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * An empty banner.
 */
public class AdView extends FrameLayout implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Loads nothing, unlike the SDK.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
