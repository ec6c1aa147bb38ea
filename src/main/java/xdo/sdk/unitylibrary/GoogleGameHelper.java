/*
 * Connects a Unity game to Google Play Games sign-in and leaderboards through one lazily created
 * instance of this class. init builds a sign-in client with the default games options. Silent
 * sign-in, or the interactive flow whose result the host activity must pass to onActivityResult,
 * sets mLeaderboardsClient from the account, and a failure clears it. submitScore and
 * showLeaderboards use that client only when an account is signed in and the client is set. When
 * no account is signed in, showLeaderboards starts interactive sign-in, and a successful sign-in
 * then opens the leaderboards.
 */
package xdo.sdk.unitylibrary;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import com.CodeGmae.SL.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.unity3d.player.UnityPlayer;

public class GoogleGameHelper extends SDKHelper
{
    public static GoogleGameHelper m_instance = null;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static GoogleGameHelper getInstance()
    {
        if(m_instance == null) {
            m_instance = new GoogleGameHelper();
        }
        return m_instance;
    }
    private static final String CLASS_TAG = "GoogleHelper";
    /**
     * Request code that onActivityResult matches to recognise the sign-in result.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * Request code for the leaderboard screen. onActivityResult does not act on it.
     */
    private static final int RC_UNUSED = 5001;

    private GoogleSignInClient mGoogleSignInClient;
    private LeaderboardsClient mLeaderboardsClient;

    public static void Initialize(Activity activity, UnityPlayer player)
    {
        GoogleGameHelper.getInstance().init(activity, player);

        Log.d("SDK:", "Init Google pay services OK");
    }

    @Override
    protected void init(Activity activity, UnityPlayer player)
    {
        super.init(activity, player);

        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build();
        mGoogleSignInClient = GoogleSignIn.getClient(m_activity, signInOptions);
    }

    /**
     * Checks the account cached by Google Sign-In, not mLeaderboardsClient. It can therefore be
     * true while the client is still null, for example before signInSilently completes.
     */
    public boolean isSignedIn() {
        return GoogleSignIn.getLastSignedInAccount(m_activity) != null;
    }

    public void signInSilently() {
        // The listener is bound to m_activity, so the Tasks API drops it if the activity stops
        // before sign-in completes.
        mGoogleSignInClient.silentSignIn().addOnCompleteListener(m_activity,
                new OnCompleteListener<GoogleSignInAccount>() {
                    @Override
                    public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
                        if (task.isSuccessful()) {
                            Log.d(CLASS_TAG, "onConnected(): connected to Google APIs");
                            mLeaderboardsClient = Games.getLeaderboardsClient(m_activity, task.getResult());
                        } else {
                            Log.d(CLASS_TAG, "onDisconnected()");
                            mLeaderboardsClient = null;
                        }
                    }
                });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Other request codes, including RC_UNUSED, are ignored.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);
            try {
                // getResult throws ApiException when sign-in failed or was cancelled. That path
                // clears the client and opens nothing.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                mLeaderboardsClient = Games.getLeaderboardsClient(m_activity, account);
                // A successful sign-in goes straight on to the leaderboard screen, completing the
                // request that started startSignInIntent.
                showLeaderboards();
            } catch (ApiException apiException) {
                mLeaderboardsClient = null;
            }
        }
    }

    public int submitScore(int gameType, int score)
    {
        // Both guards return 0 quietly, so the caller gets 0 whether or not a score was sent.
        if(!isSignedIn()) return 0;
        if(mLeaderboardsClient == null) return 0;

        // Maps the game type to a leaderboard id resource. For example, gameType 2 submits to
        // leaderboard_crazy_number. Type 5, or any value outside 1–6, matches no case and sends
        // nothing.
        switch (gameType)
        {
            case 1:
                mLeaderboardsClient.submitScore(m_activity.getString(R.string.leaderboard_merge_plus), score);
                break;
            case 2:
                mLeaderboardsClient.submitScore(m_activity.getString(R.string.leaderboard_crazy_number), score);
                break;
            case 3:
                mLeaderboardsClient.submitScore(m_activity.getString(R.string.leaderboard_connect), score);
                break;
            case 4:
                mLeaderboardsClient.submitScore(m_activity.getString(R.string.leaderboard_droppuzzle), score);
                break;
            case 6:
                mLeaderboardsClient.submitScore(m_activity.getString(R.string.leaderboard_sudoku), score);
                break;
        }

        return 0;
    }

    public int showLeaderboards()
    {
        if (isSignedIn())
        {
            // When an account is signed in but the client is still null, the method does nothing
            // and does not retry.
            if (mLeaderboardsClient != null)
            {
                // The leaderboard intent is fetched asynchronously. The screen opens only on
                // success, and a failure is just logged.
                mLeaderboardsClient.getAllLeaderboardsIntent().addOnSuccessListener(new OnSuccessListener<Intent>() {
                    @Override
                    public void onSuccess(Intent intent) {
                        m_activity.startActivityForResult(intent, RC_UNUSED);
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.d(CLASS_TAG, "onFailure: "+e.getMessage());
                    }
                });
            }
        } else
        {
            startSignInIntent();
        }
        return 0;
    }

    private void startSignInIntent()
    {
        m_activity.startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
    }
}
