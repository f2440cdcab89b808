package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the Facebook Audience Network SDK, which can't be had here: no network, no ads. */
public class AdView extends View implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        // A banner 50dp high across its container
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (50 * context.getResources().getDisplayMetrics().density)));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** A blank banner loads at once. */
    public void loadAd() {
        if (listener != null) {
            // Synchronous here; the SDK loads over the network and reports later.
            listener.onAdLoaded(this);
        }
    }

    /** Drops the listener, so no later callback reaches a closed screen. */
    public void destroy() {
        listener = null;
    }
}
