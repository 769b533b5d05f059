/* Stand-in for a toggle-switch library's change listener (an unserved UI library, renamed lb.OnTimeSelectedListener); the toggle reads its listener itself. */
package lb;

public interface OnTimeSelectedListener {
}
