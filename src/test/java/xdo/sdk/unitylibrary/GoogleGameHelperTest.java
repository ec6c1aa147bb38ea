/*
 * Tests GoogleGameHelper against the sign-in and leaderboards stubs. The leaderboards stub logs
 * each submission as account, board id, score and best so far, and scores() returns those lines in
 * order. The signed-in account lives in static stub state, so it carries over from one step to the
 * next.
 */
package xdo.sdk.unitylibrary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.games.LeaderboardsClient;
import com.kunggame.mineclearance.UnityPlayerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

public class GoogleGameHelperTest extends LaunchedTest
{
    private static List<String> scores()
    {
        return ShadowLog.getLogsForTag("Leaderboards").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    /** The only test that signs in: the account the sign-in screen gives stays signed in for the process. */
    @Test
    public void signInFromShowLeaderboardsThenScoresGoByGameTypeUntilASignInFails()
    {
        UnityPlayerActivity game = launch();
        GoogleGameHelper helper = GoogleGameHelper.getInstance();
        // There is no client before sign-in, so this score is dropped: the list below starts with
        // 100, not 10.
        helper.submitScore(1, 10);
        helper.showLeaderboards();
        IntentForResult signIn = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, signIn.intent.getAction());
        assertEquals(9001, signIn.requestCode);

        shadowOf(game).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT, "player@example.com"));
        // A successful sign-in result makes the helper go straight on to the leaderboards screen.
        IntentForResult boards = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(LeaderboardsClient.ACTION_SHOW_LEADERBOARDS, boards.intent.getAction());
        assertEquals(5001, boards.requestCode);

        for (int gameType = 1; gameType <= 7; gameType++)
        {
            helper.submitScore(gameType, 100 * gameType);
        }
        String who = "player@example.com YOUR_LEADERBOARD_";
        // Only five lines for seven game types: types 5 and 7 submit nothing, and type 6 (600)
        // goes to SUDOKU.
        assertEquals(List.of(who + "MERGE_PLUS 100 (best 100)", who + "CRAZY_NUMBER 200 (best 200)",
                who + "CONNECT 300 (best 300)", who + "DROPPUZZLE 400 (best 400)", who + "SUDOKU 600 (best 600)"),
                scores());

        // Still signed in, but a failed sign-in result drops the leaderboards client.
        shadowOf(game).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        helper.submitScore(1, 1000);
        assertEquals(5, scores().size());
        // Back in the game, the silent sign-in makes the client again.
        this.game.pause().resume();
        helper.submitScore(1, 50);
        // The stub keeps the best score per board across clients, so 50 is still submitted but the
        // best stays 100.
        assertEquals(who + "MERGE_PLUS 50 (best 100)", scores().get(5));
    }
}
