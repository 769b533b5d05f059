/* Stand-in for the Facebook SDK (com.facebook), as the shrunk code names its pieces: the SDK is never initialised here, so every feature reports disabled, no Graph request is sent and nothing is logged remotely. */
package com.facebook;

import android.os.AsyncTask;
import java.util.ArrayList;
import java.util.List;

/** GraphRequestAsyncTask: runs the batch; with no network access here every response list is empty. */
public class y_2 extends AsyncTask<Void, Void, List<Object>> {
    public final a0_2 batch;

    public y_2(a0_2 batch) { this.batch = batch; }

    @Override
    protected List<Object> doInBackground(Void... params) { return new ArrayList<>(); }
}
