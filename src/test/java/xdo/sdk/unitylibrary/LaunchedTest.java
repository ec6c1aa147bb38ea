package xdo.sdk.unitylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.kunggame.mineclearance.UnityPlayerActivity;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.function.BooleanSupplier;

/** Starts the app as Android's launcher does, and plays the game's side against the helpers. */
@RunWith(RobolectricTestRunner.class)
public abstract class LaunchedTest
{
    protected ActivityController<UnityPlayerActivity> game;

    /** MainActivity, started from the manifest's launcher entry, must start the Unity activity and finish. */
    protected UnityPlayerActivity launch()
    {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        game = Robolectric.buildActivity(UnityPlayerActivity.class, started).setup();
        return game.get();
    }

    @After
    public void quit()
    {
        if (game != null) game.pause().stop().destroy();
    }

    /** Runs what the helpers' threads post to the UI thread until done, for up to 5 s. */
    protected static void idleUntil(BooleanSupplier done) throws InterruptedException
    {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++)
        {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected static long logged(String tag, String text)
    {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.contains(text)).count();
    }
}
