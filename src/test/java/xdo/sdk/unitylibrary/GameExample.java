/*
 * Runs the app end to end, with no assertions beyond those in launch, and prints every log line so
 * the SDK calls can be read in order. It goes through the AdMob interstitial, all AppsFlyer
 * events, a leaderboard visit with sign-in and a score, and then the IronSource ads and banner.
 */
package xdo.sdk.unitylibrary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.kunggame.mineclearance.UnityPlayerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** The start (README): launches the app, then calls each helper's jobs once as the game's scripts do. */
public class GameExample extends LaunchedTest
{
    @Test
    public void play() throws Exception
    {
        ShadowLog.stream = System.out;
        UnityPlayerActivity game = launch();

        AdmobHelper.getInstance().showInsertAds();
        idleUntil(() -> logged("InterstitialAd", "show") > 0);

        AppsFlyerHelper appsFlyer = AppsFlyerHelper.getInstance();
        appsFlyer.TrackLogin("mac");
        appsFlyer.TrackPurchase("gold", 0.99f, "USD", "mac");
        appsFlyer.TrackUsePro(1, "mac");
        appsFlyer.TrackVedio(1, "mac");
        appsFlyer.TrackClickVedio("mac");
        appsFlyer.TrackVedioError("mac");
        appsFlyer.TrackTotalTime(600f, "mac");
        appsFlyer.TrackMiniTime(60f, "mac");

        GoogleGameHelper google = GoogleGameHelper.getInstance();
        google.showLeaderboards();
        // Not signed in yet, so showLeaderboards opened the sign-in screen; answering it with an
        // account signs in through UnityPlayerActivity.onActivityResult, so the score below is
        // submitted.
        shadowOf(game).receiveResult(shadowOf(game).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT, "player@example.com"));
        google.submitScore(1, 100);

        IronsourceHelper ironSource = IronsourceHelper.getInstance();
        if (ironSource.isRewardVedioAdLoaded()) ironSource.showRewardVideoAds("DefaultRewardedVideo");
        // Loaded first so that the readiness check below can pass.
        ironSource.loadInterstitial();
        if (ironSource.isInsertAdLoaded()) ironSource.showInsertAds("DefaultInterstitial");
        ironSource.showISBanner();
        ironSource.hideISBanner();
    }
}
