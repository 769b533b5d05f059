/* Stand-in for the Facebook SDK (com.facebook), as the shrunk code names its pieces: the SDK is never initialised here, so every feature reports disabled, no Graph request is sent and nothing is logged remotely. */
package com.facebook.appevents;

/** The settings-loaded callback that would start app-event auto logging. */
public final class m_2 {
    public void a() {}
}
