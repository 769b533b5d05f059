// Stand-in for a piece of the ConstraintLayout solver (constraintlayout-core, not served here) under
// the short names the app uses: only the fields and calls of the fixed-edge step the app runs.
package q;

import java.util.IdentityHashMap;
import java.util.Map;

/** The linear system: one variable per anchor, and equalities fixing variables to values. */
public class d_2 {
    public final Map<Object, h_2> variables = new IdentityHashMap<>();

    /** The variable of an anchor, created on first use. */
    public h_2 k(Object anchor) {
        h_2 v = variables.get(anchor);
        if (v == null) {
            v = new h_2("v" + variables.size());
            variables.put(anchor, v);
        }
        return v;
    }

    /** Adds the equality variable = value. */
    public void d(h_2 variable, int value) {
        variable.computedValue = value;
        variable.fixed = true;
    }
}
