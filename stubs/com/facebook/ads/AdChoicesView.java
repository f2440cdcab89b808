package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the Facebook Audience Network SDK, which can't be had here: no network, no ads. */
public class AdChoicesView extends View {
    public AdChoicesView(Context context, NativeBannerAd nativeBannerAd, boolean expandable) {
        super(context);
        // Shows nothing, so it takes no room
        setLayoutParams(new ViewGroup.LayoutParams(0, 0));
    }
}
