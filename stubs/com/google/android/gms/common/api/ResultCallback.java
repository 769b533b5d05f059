/* Stand-in for Google Play services base (com.google.android.gms.common): no Play services here; a client never connects to a service, and these types carry only what the code reads. */
package com.google.android.gms.common.api;

/** onResult, under its shrunk name a. */
public interface ResultCallback<R extends Result> {
    void a(R result);
}
