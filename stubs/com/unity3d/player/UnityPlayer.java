// Stand-in for the Unity engine's player (the engine is not rebuilt): a plain view that logs
// what the Java side sends the game and the lifecycle calls it gets.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout
{
    public UnityPlayer(Context context) { super(context); }

    public static void UnitySendMessage(String gameObject, String method, String message)
    {
        Log.d("Unity", gameObject + "." + method + "(" + message + ")");
    }

    public void resume() { Log.d("Unity", "resume"); }
    public void pause() { Log.d("Unity", "pause"); }
    public void quit() { Log.d("Unity", "quit"); }
}
