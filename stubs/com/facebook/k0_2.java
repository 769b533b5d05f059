/* Stand-in for the Facebook SDK (com.facebook), as the shrunk code names its pieces: the SDK is never initialised here, so every feature reports disabled, no Graph request is sent and nothing is logged remotely. */
package com.facebook;

/** UserSettings: b() = auto-logging enabled (never, the SDK is not initialised); a = loader, h = setup flag. */
public final class k0_2 {
    public static final Loader a = new Loader();
    public static final Flag h = new Flag();

    private k0_2() {}

    public static boolean b() { return false; }

    public static final class Loader {
        /** loads the stored settings; there are none */
        public void d() {}
    }

    public static final class Flag {
        public boolean value;

        public boolean a() { return value; }
    }
}
