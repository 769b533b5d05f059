// Library piece: renamed Facebook SDK internals reached only from com.core.adslib.sdk.MultiTaskHandler
// (comparators; kind 3 orders error reports newest first).
package f0;

import java.util.Comparator;

public final class b_2 implements Comparator<Object> {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object left, Object right) {
        if (left instanceof k5.a_2 && right instanceof k5.a_2) {
            Long l = ((k5.a_2) left).c;
            Long r = ((k5.a_2) right).c;
            long lv = l == null ? 0L : l;
            long rv = r == null ? 0L : r;
            return Long.compare(rv, lv);
        }
        return 0;
    }
}
