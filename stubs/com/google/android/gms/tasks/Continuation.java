/* Stand-in for Google Play services Tasks (com.google.android.gms.tasks): a small working task with the members the code calls; obfuscated short names used by the code hand on to the public ones. */
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
