/*
 * Stand-in for Google's ad service (com.google.android.gms.ads.AdRequest): a request that no
 * ad service receives.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
