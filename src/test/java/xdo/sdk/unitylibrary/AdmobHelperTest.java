package xdo.sdk.unitylibrary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, logged("InterstitialAd", "show"));
    }
}
