/*
 * Tests IronsourceHelper against the IronSource stub, whose loads and shows call the listeners
 * before returning. This lets the test check the messages to the game and the logged load failures
 * right after each call. toGame keeps the Unity-tagged log lines aimed at Canvas, in the order
 * they were sent.
 */
package xdo.sdk.unitylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.IronSource;
import com.kunggame.mineclearance.UnityPlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

public class IronsourceHelperTest extends LaunchedTest
{
    private static final String CLOSE = "Canvas.OnInterstitialClose(ironsource)";

    private static List<String> toGame()
    {
        return ShadowLog.getLogsForTag("Unity").stream().map(l -> l.msg).filter(m -> m.startsWith("Canvas"))
                .collect(Collectors.toList());
    }

    private static long loadFailures()
    {
        return logged("ISInterstitialListener", "onInterstitialAdLoadFailed");
    }

    @After
    public void fill()
    {
        IronSource.noFill = false;
    }

    @Test
    public void rewardedVideoTellsTheGameOfRewardAndClose()
    {
        launch();
        IronsourceHelper helper = IronsourceHelper.getInstance();
        // Available straight after launch, which in the stub means rewarded video was initialised
        // and noFill is off.
        assertTrue(helper.isRewardVedioAdLoaded());
        helper.showRewardVideoAds("DefaultRewardedVideo");
        assertEquals(List.of("Canvas.OnRewardedVideoRewarded(ironsource)", "Canvas.OnRewardedVideoClose(ironsource)"),
                toGame());
    }

    @Test
    public void interstitialTellsTheGameOfCloseAndLoadsTheNext()
    {
        launch();
        IronsourceHelper helper = IronsourceHelper.getInstance();
        assertTrue(helper.isInsertAdLoaded());
        helper.showInsertAds("DefaultInterstitial");
        assertEquals(List.of(CLOSE), toGame());
        // The close starts the next load, which the stub fills before returning.
        assertTrue(helper.isInsertAdLoaded());
    }

    @Test
    public void bannerShowsAtTheBottomAndHides()
    {
        UnityPlayerActivity game = launch();
        // Child 0 is the Unity player from setContentView; the banner, added with addContentView,
        // is child 1.
        View banner = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(1);
        assertEquals(View.GONE, banner.getVisibility());
        IronsourceHelper.getInstance().showISBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, logged("ISBannerListener", "onBannerAdLoaded"));
        IronsourceHelper.getInstance().hideISBanner();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void loadFailuresReloadTwiceUntilAnAdIsReadyAndShowsWithoutAnAdStillClose() throws Exception
    {
        launch();
        IronsourceHelper helper = IronsourceHelper.getInstance();
        IronSource.noFill = true;
        helper.showInsertAds("DefaultInterstitial");
        // Launch left an ad ready, so this call shows it; the close loads again and fails, then
        // two retries fail: 1 + 2 = 3 failures.
        assertEquals(3, loadFailures());
        assertFalse(helper.isInsertAdLoaded());

        helper.showInsertAds("DefaultInterstitial");
        assertEquals(List.of(CLOSE, CLOSE), toGame());
        // The ad-less show still closes and loads once; with the retries spent, that adds one
        // failure, making 4.
        assertEquals(4, loadFailures());
        helper.showRewardVideoAds("DefaultRewardedVideo");
        assertEquals("Canvas.OnRewardedVideoClose(ironsource)", toGame().get(2));

        // A ready ad resets the budget; the helper loads only after its wait.
        IronSource.noFill = false;
        helper.loadInterstitial();
        // Not ready on return, because the helper loads only after a wait, so the test idles for
        // it.
        assertFalse(helper.isInsertAdLoaded());
        idleUntil(helper::isInsertAdLoaded);
        IronSource.noFill = true;
        helper.showInsertAds("DefaultInterstitial");
        // The ready ad reset the retries: the load after the shown ad's close fails and retries
        // twice, so 4 + 3 = 7.
        assertEquals(7, loadFailures());
    }
}
