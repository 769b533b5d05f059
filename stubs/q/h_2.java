// Stand-in for a piece of the ConstraintLayout solver (constraintlayout-core, not served here) under
// the short names the app uses: only the fields and calls of the fixed-edge step the app runs.
package q;

/** A solver variable with the value the solver computed for it. */
public class h_2 {
    public final String name;
    public int computedValue;
    public boolean fixed;

    public h_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name + "=" + computedValue;
    }
}
