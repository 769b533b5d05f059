// Stand-in for a piece of the ConstraintLayout solver (constraintlayout-core, not served here) under
// the short names the app uses: only the fields and calls of the fixed-edge step the app runs.
package s;

/** The root widget that holds the others. */
public class f_2 extends e_2 {
}
