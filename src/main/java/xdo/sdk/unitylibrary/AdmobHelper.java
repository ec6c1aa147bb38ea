/*
 * Shows AdMob interstitial ads for a Unity game through one lazily created instance of this class.
 * Initialize runs the base init and then, on the UI thread, initialises the Mobile Ads SDK and
 * starts loading one interstitial. showInsertAds waits 200 ms on a background thread, then on the
 * UI thread either shows the loaded ad or asks for another load and calls itself again. mWaits
 * counts those attempts across calls.
 */
package xdo.sdk.unitylibrary;

import android.app.Activity;
import android.util.Log;

import com.CodeGmae.SL.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.player.UnityPlayer;

public class AdmobHelper extends SDKHelper
{
	public static AdmobHelper m_instance = null;

	/**
	 * Creates the instance on the first call and returns that same object on later calls.
	 */
	public static AdmobHelper getInstance()
	{
		if(m_instance == null)
		{
			m_instance = new AdmobHelper();
		}
		return m_instance;
	}

	public static void Initialize(Activity activity, UnityPlayer player)
	{
		AdmobHelper.getInstance().init(activity, player);

		Log.d("SDK:", "Init ADMOB OK");
	}

	@Override
	protected void init(Activity activity, UnityPlayer player)
	{
		super.init(activity, player);

		initInterstitialAd();
	}

	private void initInterstitialAd()
	{
		// The Mobile Ads calls are posted to the activity's UI thread, so this method can return
		// before loading has started.
		m_activity.runOnUiThread(() -> {
			MobileAds.initialize(m_activity, m_activity.getString(R.string.admob_app_id));
			mInterstitialAd = new InterstitialAd(m_activity);
			mInterstitialAd.setAdUnitId("");
			mInterstitialAd.loadAd(new AdRequest.Builder().build());
		});
	}
	private InterstitialAd mInterstitialAd;
	private final int WAIT_MS = 200;
	private final int MAX_WAITS = 10;
	private int mWaits = 0;
	/**
	 * Always returns 0 at once, and the ad is shown later if at all. Fields are read through
	 * m_instance, so every caller shares one counter and ad object.
	 */
	public int showInsertAds()
	{
		if (m_instance.mInterstitialAd == null)
		{
			m_instance.initInterstitialAd();
		}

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
				// When not loaded, a new load is requested unless one is running and the method
				// re-enters, so the check repeats every WAIT_MS (200 ms) until show() is reached or
				// MAX_WAITS checks have failed.
				if(m_instance.mInterstitialAd.isLoaded())
				{
					// Resetting the counter gives the next show request its full set of checks.
					m_instance.mWaits = 0;
					m_instance.mInterstitialAd.show();
				}
				else if(++m_instance.mWaits < MAX_WAITS)
				{
					if(!m_instance.mInterstitialAd.isLoading())
						m_instance.mInterstitialAd.loadAd(new AdRequest.Builder().build());
					showInsertAds();
				}
				else
				{
					// mWaits runs 1 through 9 on the retries, so the 10th failed check (about 2 s
					// in) ends the attempt with no ad shown and the counter reset.
					m_instance.mWaits = 0;
				}
			});
		}).start();

		return 0;
	}
}
