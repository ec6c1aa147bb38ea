// Stand-in for Google's Task API.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T>
{
    void onComplete(Task<T> task);
}
