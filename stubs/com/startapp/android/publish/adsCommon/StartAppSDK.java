package com.startapp.android.publish.adsCommon;

import android.content.Context;

/** Stand-in for the StartApp SDK, which can't be had here: no network, no ads. */
public class StartAppSDK {
    /**
     * Initializes nothing, unlike StartApp's.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
