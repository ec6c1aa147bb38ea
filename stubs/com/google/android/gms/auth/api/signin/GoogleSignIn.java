// Stand-in for Google sign-in (a sign-in service, not rebuilt): the sign-in screen's result Intent
// carries the chosen account's email under EXTRA_ACCOUNT, which then is the last signed-in account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn
{
    public static final String EXTRA_ACCOUNT = "account";
    static GoogleSignInAccount lastAccount;

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options)
    {
        return new GoogleSignInClient();
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) { return lastAccount; }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data)
    {
        String email = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT);
        if (email == null) return new Task<>(null, new ApiException("Sign-in cancelled"));
        lastAccount = new GoogleSignInAccount(email);
        return new Task<>(lastAccount, null);
    }
}
