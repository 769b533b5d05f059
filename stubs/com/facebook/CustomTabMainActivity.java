/* Stand-in for the Facebook SDK (com.facebook), as the shrunk code names its pieces: the SDK is never initialised here, so every feature reports disabled, no Graph request is sent and nothing is logged remotely. */
package com.facebook;

import android.app.Activity;

/** Hosts a custom tab; f = the URL extra, h = the refresh action. */
public class CustomTabMainActivity extends Activity {
    public static final String f = "CustomTabMainActivity.extra_url";
    public static final String h = "CustomTabMainActivity.action_refresh";
}
