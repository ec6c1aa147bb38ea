/*
 * Forwards IronSource rewarded-video events to the Unity object named Canvas, each with the
 * argument ironsource. A reward sends OnRewardedVideoRewarded, and both a close and a failed show
 * send OnRewardedVideoClose, so the game hears about the video's end either way.
 */
package xdo.sdk.unitylibrary;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.unity3d.player.UnityPlayer;

class ISRewardedVideoListener implements RewardedVideoListener
{
    private static String TAG = "ISRewardedVideoListener";
    private UnityPlayer mPlayer = null;
    public ISRewardedVideoListener(Activity activity, UnityPlayer player)
    {
        mPlayer = player;
    }

    public void onRewardedVideoAdOpened()
    {
        // Opening only logs; the game gets no message until the reward or the end.
        Log.d(TAG, "onRewardedVideoAdOpened");
    }

    public void onRewardedVideoAdRewarded(Placement placement)
    {
        // The placement name goes only to the log, so the game cannot tell placements apart.
        Log.d(TAG, "onRewardedVideoAdRewarded:" + placement.getPlacementName());
        mPlayer.UnitySendMessage("Canvas", "OnRewardedVideoRewarded", "ironsource");
    }

    /**
     * Close and show failure both tell the game that the video is over.
     */
    public void onRewardedVideoAdClosed()
    {
        Log.d(TAG, "onRewardedVideoAdClosed");
        mPlayer.UnitySendMessage("Canvas", "OnRewardedVideoClose", "ironsource");
    }

    public void onRewardedVideoAdShowFailed(IronSourceError error)
    {
        Log.d(TAG, "onRewardedVideoAdShowFailed:" + error.getErrorMessage());
        mPlayer.UnitySendMessage("Canvas", "OnRewardedVideoClose", "ironsource");
    }
}
