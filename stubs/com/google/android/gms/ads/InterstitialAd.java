// Stand-in for the Google Mobile Ads SDK's interstitial, which no registry here serves and which is
// not rebuilt: no ad ever loads, so isLoaded() answers false and show() is never reached.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    /**
     * In the SDK this turns true once a requested ad has finished loading; here no request ever
     * completes.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
