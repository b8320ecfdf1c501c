/*
 * Stand-in for Google's ad service (com.google.android.gms.ads.AdListener): ads are not served
 * here, so no callback is ever made.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
