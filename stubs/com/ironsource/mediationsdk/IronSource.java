// Stand-in for the IronSource mediation SDK (an ad service, not rebuilt): a load fills, rewarded
// videos are available once initialised for them, and a show calls the listener as a shown ad does.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource
{
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, BANNER }

    /** Set only by a test's own call: loads then find no fill. */
    public static boolean noFill = false;
    private static boolean rewardedVideoInit;
    private static boolean interstitialReady;
    private static RewardedVideoListener rewardedVideoListener;
    private static InterstitialListener interstitialListener;

    /**
     * Ignores the activity and app key and only records rewarded-video init, whereas the real init
     * starts the SDK for that ad unit.
     */
    public static void init(Activity activity, String appKey, AD_UNIT adUnit)
    {
        if (adUnit == AD_UNIT.REWARDED_VIDEO) rewardedVideoInit = true;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) { rewardedVideoListener = listener; }
    public static void setInterstitialListener(InterstitialListener listener) { interstitialListener = listener; }
    /**
     * Only logs, whereas the real calls report the activity's state to the SDK.
     */
    public static void onResume(Activity activity) { Log.d("IronSource", "onResume"); }
    public static void onPause(Activity activity) { Log.d("IronSource", "onPause"); }
    public static boolean isRewardedVideoAvailable() { return rewardedVideoInit && !noFill; }
    public static boolean isInterstitialReady() { return interstitialReady; }

    public static void loadInterstitial()
    {
        // Calls back before returning, whereas the real SDK loads in the background and calls back
        // later.
        interstitialReady = !noFill;
        if (interstitialReady) interstitialListener.onInterstitialAdReady();
        else interstitialListener.onInterstitialAdLoadFailed(new IronSourceError("No fill"));
    }

    public static void showRewardedVideo(String placement)
    {
        if (!isRewardedVideoAvailable())
        {
            rewardedVideoListener.onRewardedVideoAdShowFailed(new IronSourceError("No ads to show"));
            return;
        }
        rewardedVideoListener.onRewardedVideoAdOpened();
        rewardedVideoListener.onRewardedVideoAdRewarded(new Placement(placement));
        rewardedVideoListener.onRewardedVideoAdClosed();
    }

    public static void showInterstitial(String placement)
    {
        if (!interstitialReady)
        {
            interstitialListener.onInterstitialAdShowFailed(new IronSourceError("No ads to show"));
            return;
        }
        interstitialReady = false;
        interstitialListener.onInterstitialAdOpened();
        interstitialListener.onInterstitialAdShowSucceeded();
        interstitialListener.onInterstitialAdClosed();
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size)
    {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner)
    {
        if (noFill) banner.listener.onBannerAdLoadFailed(new IronSourceError("No fill"));
        else banner.listener.onBannerAdLoaded();
    }
}
