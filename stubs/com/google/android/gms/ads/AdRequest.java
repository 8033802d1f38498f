/* Stand-in for Google Mobile Ads, which cannot be had here: no ad service is reached and no ad is served. */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
