// Stand-in for Google sign-in (a sign-in service, not rebuilt): silent sign-in succeeds only when
// an account is signed in.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignInClient
{
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.SIGN_IN";

    public Task<GoogleSignInAccount> silentSignIn()
    {
        GoogleSignInAccount account = GoogleSignIn.lastAccount;
        return new Task<>(account, account == null ? new ApiException("Sign-in required") : null);
    }

    public Intent getSignInIntent() { return new Intent(ACTION_SIGN_IN); }
}
