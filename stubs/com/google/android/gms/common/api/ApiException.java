// Stand-in for Google sign-in's failure (a sign-in service, not rebuilt).
package com.google.android.gms.common.api;

public class ApiException extends Exception
{
    public ApiException(String message) { super(message); }
}
