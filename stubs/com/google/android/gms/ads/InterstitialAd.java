// Stand-in for AdMob's interstitial (an ad service, not rebuilt): a load fills it, a show logs
// the ad and uses it up. noFill (set only by tests) makes loads fail, as offline.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd
{
    private String adUnitId;
    private boolean loaded;
    public static boolean noFill = false;

    public InterstitialAd(Context context) {}
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public void loadAd(AdRequest request)
    {
        Log.d("InterstitialAd", "load " + adUnitId);
        loaded = !noFill;
    }

    public boolean isLoaded() { return loaded; }
    public boolean isLoading() { return false; } // a load here ends at once

    public void show()
    {
        Log.d("InterstitialAd", "show " + adUnitId);
        loaded = false;
    }
}
