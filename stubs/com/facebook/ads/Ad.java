package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK, which can't be had here: no network, no ads. */
public interface Ad {
}
