/*
 * Tests AdmobHelper.showInsertAds against the interstitial stub, whose loads fill at once unless
 * noFill is set. The helper's work reaches the UI looper from other threads, so each step idles
 * that looper until the log shows the expected count.
 */
package xdo.sdk.unitylibrary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;

public class AdmobHelperTest extends LaunchedTest
{
    @Test
    public void showInsertAdsShowsOneAdAlsoWhenItMustReloadFirst() throws Exception
    {
        launch();
        AdmobHelper.getInstance().showInsertAds();
        idleUntil(() -> logged("InterstitialAd", "show") == 1);
        // The shown ad is used up: the next call finds none loaded, reloads and checks again.
        AdmobHelper.getInstance().showInsertAds();
        idleUntil(() -> logged("InterstitialAd", "show") == 2);
        // Waits and idles once more so that a late extra show would be counted before asserting
        // exactly two.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, logged("InterstitialAd", "show"));
    }

    @Test
    public void showInsertAdsStopsRetryingWhenNoAdLoads() throws Exception
    {
        // Set before launch so even the first load fails; fill() puts the static flag back for
        // later tests.
        InterstitialAd.noFill = true;
        launch();
        AdmobHelper.getInstance().showInsertAds();
        idleUntil(() -> false); // 5 s, longer than the retries last
        long loads = logged("InterstitialAd", "load");
        idleUntil(() -> logged("InterstitialAd", "load") > loads);
        assertEquals(loads, logged("InterstitialAd", "load"));
        assertEquals(0, logged("InterstitialAd", "show"));
    }

    @After
    public void fill()
    {
        InterstitialAd.noFill = false;
    }
}
