/*
 * Tests start-up: the launcher leads to UnityPlayerActivity, which gives itself to all four
 * helpers and resumes IronSource once. A second launcher start while the game is running starts
 * nothing and finishes.
 */
package xdo.sdk.unitylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.kunggame.mineclearance.UnityPlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends LaunchedTest
{
    @Test
    public void launcherStartsUnityOnceWhichJoinsTheHelpers()
    {
        UnityPlayerActivity game = launch();
        assertTrue(UnityPlayerActivity.isInstance);
        assertSame(game, AdmobHelper.getInstance().m_activity);
        assertSame(game, AppsFlyerHelper.getInstance().m_activity);
        assertSame(game, GoogleGameHelper.getInstance().m_activity);
        assertSame(game, IronsourceHelper.getInstance().m_activity);
        // A single onResume shows that setup resumed the game once.
        assertEquals(1, logged("IronSource", "onResume"));

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // isInstance is still true, so MainActivity starts nothing and finishes.
        assertNull(shadowOf(again).getNextStartedActivity());
        assertTrue(again.isFinishing());
    }
}
