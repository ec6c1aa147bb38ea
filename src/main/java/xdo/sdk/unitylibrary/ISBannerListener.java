/*
 * Puts one IronSource banner into the activity, hidden, and lets the game show or hide it. Each
 * show also asks IronSource to load an ad, and the outcome of that load only reaches the two
 * logging callbacks, never the game.
 */
package xdo.sdk.unitylibrary;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.unity3d.player.UnityPlayer;

/**
 * Owns the one banner view, added hidden at the bottom of the activity's content. show and hide
 * may be called from the game's thread, so they run on the UI thread.
 */
class ISBannerListener implements BannerListener
{
    private static String TAG = "ISBannerListener";
    private Activity mActivity = null;
    private IronSourceBannerLayout mBanner = null;
    public ISBannerListener(Activity activity, UnityPlayer player)
    {
        mActivity = activity;
        mBanner = IronSource.createBanner(activity, ISBannerSize.BANNER);
        mBanner.setBannerListener(this);
        mBanner.setVisibility(View.GONE);
        // In the activity's content frame, full width, the banner's own height and bottom gravity
        // pin the bar to the lower edge over the game.
        activity.addContentView(mBanner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void show()
    {
        mActivity.runOnUiThread(() -> {
            mBanner.setVisibility(View.VISIBLE);
            // Visible first, then loaded, so every show loads the ad again, even a show right
            // after another.
            IronSource.loadBanner(mBanner);
        });
    }

    public void hide()
    {
        // Hiding keeps the view and its ad; only a later show loads again.
        mActivity.runOnUiThread(() -> mBanner.setVisibility(View.GONE));
    }

    public void onBannerAdLoaded()
    {
        Log.d(TAG, "onBannerAdLoaded");
    }

    public void onBannerAdLoadFailed(IronSourceError error)
    {
        Log.d(TAG, "onBannerAdLoadFailed:" + error.getErrorMessage());
    }
}
