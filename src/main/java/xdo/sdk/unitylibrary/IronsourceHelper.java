/*
 * Wraps the IronSource mediation SDK for a Unity game through one lazily created instance of this
 * class. init registers the app key for the rewarded video, interstitial and banner units and
 * installs the listeners that report back to Unity. It then starts the first interstitial load,
 * creates the banner listener and runs the SDK's integration check. The host activity has to
 * forward onResume and onPause. The show, load and banner methods return 0 and leave results to
 * the listeners.
 */
package xdo.sdk.unitylibrary;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.unity3d.player.UnityPlayer;

public class IronsourceHelper extends SDKHelper
{
	public static IronsourceHelper m_instance = null;

	/**
	 * Creates the instance on the first call and returns that same object on later calls.
	 */
	public static IronsourceHelper getInstance()
	{
		if(m_instance == null)
		{
			m_instance = new IronsourceHelper();
		}
		return m_instance;
	}

	public static void Initialize(Activity activity, UnityPlayer player)
	{
		IronsourceHelper.getInstance().init(activity, player);
	}

	public void onResume(Activity activity)
	{
		IronSource.onResume(activity);
	}

	public void onPause(Activity activity) { IronSource.onPause(activity); }

	private static String APP_ID = "YOUR_IRONSOURCE_APP_KEY";

	@Override
	protected void init(Activity activity, UnityPlayer player)
	{
		super.init(activity, player);

    	IronSource.init(activity, APP_ID, IronSource.AD_UNIT.REWARDED_VIDEO);
    	IronSource.init(activity, APP_ID, IronSource.AD_UNIT.INTERSTITIAL);
		IronSource.init(activity, APP_ID, IronSource.AD_UNIT.BANNER);
    	IronSource.setRewardedVideoListener(new ISRewardedVideoListener(activity, player));
    	IronSource.setInterstitialListener(new ISInterstitialListener(activity, player));
		// Only the interstitial is loaded here. After that, ISInterstitialListener reloads it
		// after each close or failed show.
		IronSource.loadInterstitial();
		mBannerView = new ISBannerListener(activity, player);
		IntegrationHelper.validateIntegration(activity);
	}

	public boolean isRewardVedioAdLoaded()
	{
		return 	IronSource.isRewardedVideoAvailable();
	}

	public boolean isInsertAdLoaded()
	{
		return 	IronSource.isInterstitialReady();
	}

	public int showRewardVideoAds(String placement)
	{
		IronSource.showRewardedVideo(placement);
		return 0;
	}

	public int showInsertAds(String placement)
	{
		IronSource.showInterstitial(placement);
		return 0;
	}

	private boolean mIsSendAwards = false;
	private ISBannerListener mBannerView = null;
	private final int WAIT_MS = 200;
	/**
	 * Skips if an ad is ready. Otherwise it waits 200 ms on a background thread and checks again
	 * on the UI thread, so an ad that became ready meanwhile is not loaded again.
	 */
	public int loadInterstitial()
	{
		if(isInsertAdLoaded()) return 0;
		new Thread(() -> {
			try
			{
				Thread.sleep(WAIT_MS);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			m_instance.m_activity.runOnUiThread(() -> {
				if(m_instance.isInsertAdLoaded()) return;
				IronSource.loadInterstitial();
			});
		}).start();

		return 0;
	}

	public int showISBanner()
	{
		// Before init has run, mBannerView is null and both banner methods do nothing.
		if(mBannerView != null)
		{
			mBannerView.show();
		}
		return 0;
	}

	public int hideISBanner()
	{
		if(mBannerView != null)
		{
			mBannerView.hide();
		}
		return 0;
	}
}
