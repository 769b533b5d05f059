// Library piece: renamed Facebook SDK internals reached only from com.core.adslib.sdk.MultiTaskHandler
// (a Kotlin stdlib helper: a throwable's stack trace as text).
package jf;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class a_2 {
    private a_2() {
    }

    public static String b(Throwable throwable) {
        StringWriter out = new StringWriter();
        throwable.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
