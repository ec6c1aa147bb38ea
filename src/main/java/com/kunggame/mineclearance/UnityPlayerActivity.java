/*
 * Makes the Unity player the whole screen, starts the four SDK helpers with this activity and that
 * player, then forwards lifecycle events to them. Resume and pause reach the player and
 * IronSource, and activity results reach the Google helper. The getInstance calls below depend on
 * these Initialize calls having run first.
 */
package com.kunggame.mineclearance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

import xdo.sdk.unitylibrary.AdmobHelper;
import xdo.sdk.unitylibrary.AppsFlyerHelper;
import xdo.sdk.unitylibrary.GoogleGameHelper;
import xdo.sdk.unitylibrary.IronsourceHelper;

/**
 * Hosts the Unity player and joins the SDK helpers to it. isInstance is true while it exists, so
 * MainActivity starts it only once.
 */
public class UnityPlayerActivity extends Activity
{
    public static boolean isInstance = false;
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isInstance = true;
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        // These run after setContentView, so any view a helper adds with addContentView, such as
        // the banner, stacks above the player.
        AdmobHelper.Initialize(this, mUnityPlayer);
        AppsFlyerHelper.Initialize(this, mUnityPlayer);
        GoogleGameHelper.Initialize(this, mUnityPlayer);
        IronsourceHelper.Initialize(this, mUnityPlayer);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();
        IronsourceHelper.getInstance().onResume(this);
        // Tried on every return to the game; GoogleGameHelperTest relies on this to get the
        // leaderboards client back after a failed sign-in result.
        GoogleGameHelper.getInstance().signInSilently();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        mUnityPlayer.pause();
        IronsourceHelper.getInstance().onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        GoogleGameHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy()
    {
        mUnityPlayer.quit();
        super.onDestroy();
        isInstance = false;
    }
}
