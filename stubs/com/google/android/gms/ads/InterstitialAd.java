// Stand-in for AdMob's interstitial (an ad service, not rebuilt): a load fills it, a show logs
// the ad and uses it up.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd
{
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {}
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public void loadAd(AdRequest request) { loaded = true; }
    public boolean isLoaded() { return loaded; }

    public void show()
    {
        Log.d("InterstitialAd", "show " + adUnitId);
        loaded = false;
    }
}
