package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for AdMob's MobileAds, which can't be had here: no network, no ads. */
public class MobileAds {
    /**
     * Does nothing, unlike AdMob's.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
