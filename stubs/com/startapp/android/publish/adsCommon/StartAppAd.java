package com.startapp.android.publish.adsCommon;

import android.content.Context;

/** Stand-in for the StartApp SDK, which can't be had here: no network, no ads. */
public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    /** Shows nothing. */
    public boolean showAd() {
        // Never true, unlike the SDK.
        return false;
    }
}
