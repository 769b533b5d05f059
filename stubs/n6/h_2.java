// Stand-in for Google datatransport's dropped-event record (log source, count, reason) under the
// short name the app uses.
package n6;

import l6.c_2;

public final class h_2 {
    public final String a;
    public final long b;
    public final c_2 c;

    public h_2(String logSource, long count, c_2 reason) {
        this.a = logSource;
        this.b = count;
        this.c = reason;
    }
}
