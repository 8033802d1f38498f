/* Stand-in for Google Mobile Ads, which cannot be had here: no ad service is reached and no ad is served. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
