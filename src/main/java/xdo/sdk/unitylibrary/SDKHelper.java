package xdo.sdk.unitylibrary;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

/**
 * Base of the helpers the Unity side calls: init keeps the activity that their SDK calls run on.
 */
public class SDKHelper
{
    protected Activity m_activity = null;

    protected void init(Activity activity, UnityPlayer player)
    {
        m_activity = activity;
    }
}
