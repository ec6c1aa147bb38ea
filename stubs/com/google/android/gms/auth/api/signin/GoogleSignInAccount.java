// Stand-in for Google sign-in (a sign-in service, not rebuilt): the account the person chose.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount
{
    private final String email;

    public GoogleSignInAccount(String email) { this.email = email; }
    public String getEmail() { return email; }
}
