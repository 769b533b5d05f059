package e.i;

import logging.AppLogger;

/** The app's debug log under its short name: hands on to AppLogger. */
public final class a_2 {
    private a_2() {
    }

    public static void a(Object message) {
        AppLogger.log(message);
    }
}
