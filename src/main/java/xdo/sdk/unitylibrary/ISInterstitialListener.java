/*
 * Receives IronSource interstitial callbacks, logs each one, retries failed loads a limited number
 * of times, and tells Unity when an interstitial is finished. Closing an ad or failing to show one
 * sends "OnInterstitialClose" with "ironsource" to the "Canvas" object and starts loading the next
 * ad. mErrorCount limits the retries: each load failure uses one of two retries, and a ready ad
 * restores both.
 */
package xdo.sdk.unitylibrary;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.unity3d.player.UnityPlayer;

class ISInterstitialListener implements InterstitialListener
{
    private static String TAG = "ISInterstitialListener";
    private Activity mActivity = null;
    private UnityPlayer mPlayer = null;
    /**
     * With 2 retries, three failed loads in a row end the chain. Failures 1 and 2 reload, and
     * failure 3 finds the count at 0 and stops.
     */
    private int mErrorCount = 2;
    public ISInterstitialListener(Activity activity, UnityPlayer player)
    {
        mActivity = activity;
        mPlayer = player;
        mErrorCount = 2;
    }

    public void onInterstitialAdReady()
    {
        Log.d(TAG, "onInterstitialAdReady");
        mErrorCount = 2;
    }

    public void onInterstitialAdLoadFailed(IronSourceError error)
    {
        Log.d(TAG, "onInterstitialAdLoadFailed:" + error.getErrorMessage());
        if(mErrorCount > 0)
        {
            mErrorCount--;
            IronSource.loadInterstitial();
        }
    }

    public void onInterstitialAdOpened()
    {
        Log.d(TAG, "onInterstitialAdOpened");
    }

    public void onInterstitialAdClosed()
    {
        Log.d(TAG, "onInterstitialAdClosed");
        mPlayer.UnitySendMessage("Canvas", "OnInterstitialClose", "ironsource");
        IronSource.loadInterstitial();
    }

    public void onInterstitialAdShowSucceeded()
    {
        Log.d(TAG, "onInterstitialAdShowSucceeded");
    }

    public void onInterstitialAdShowFailed(IronSourceError error)
    {
        Log.d(TAG, "onInterstitialAdShowFailed:" + error.getErrorMessage());
        // Sends the same message as onInterstitialAdClosed, so Unity gets one signal for both
        // outcomes and cannot tell them apart.
        mPlayer.UnitySendMessage("Canvas", "OnInterstitialClose", "ironsource");
        IronSource.loadInterstitial();
    }

    public void onInterstitialAdClicked()
    {
        Log.d(TAG, "onInterstitialAdClicked");
    }
}
