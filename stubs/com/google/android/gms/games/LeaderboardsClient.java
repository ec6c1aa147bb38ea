// Stand-in for Google Play Games' leaderboards (a game service, not rebuilt): keeps each
// account's best score on each leaderboard and logs each submission.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class LeaderboardsClient
{
    public static final String ACTION_SHOW_LEADERBOARDS = "com.google.android.gms.games.SHOW_LEADERBOARDS";
    private final GoogleSignInAccount account;
    private static final Map<String, Long> best = new HashMap<>();

    LeaderboardsClient(GoogleSignInAccount account) { this.account = account; }

    public void submitScore(String leaderboardId, long score)
    {
        String board = account.getEmail() + " " + leaderboardId;
        Log.d("Leaderboards", board + " " + score + " (best " + best.merge(board, score, Math::max) + ")");
    }

    public Task<Intent> getAllLeaderboardsIntent()
    {
        return new Task<>(new Intent(ACTION_SHOW_LEADERBOARDS), null);
    }
}
