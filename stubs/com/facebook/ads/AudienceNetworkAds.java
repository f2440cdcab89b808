package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Facebook Audience Network SDK, which can't be had here: no network, no ads. */
public class AudienceNetworkAds {
    /**
     * Empty; the SDK's initializes Audience Network.
     */
    public static void initialize(Context context) {
    }
}
