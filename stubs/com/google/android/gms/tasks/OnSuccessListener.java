// Stand-in for Google's Task API.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T>
{
    void onSuccess(T result);
}
