/*
 * Stand-in for Google's ad service (com.google.android.gms.ads.InterstitialAd): loadAd fetches
 * nothing, so the listener's onAdLoaded is never called and nothing is shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest request) {
    }

    public void show() {
    }
}
