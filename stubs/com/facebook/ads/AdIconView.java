package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the Facebook Audience Network SDK, which can't be had here: no network, no ads. */
public class AdIconView extends View {
    /**
     * Blank, unlike the SDK's icon view.
     */
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
