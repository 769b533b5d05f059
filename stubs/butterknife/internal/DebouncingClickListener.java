// Stands in for a renamed ButterKnife class: butterknife.internal.DebouncingOnClickListener
// (ButterKnife 10.2.3), which drops a click that follows another within the same frame.
package butterknife.internal;

public abstract class DebouncingClickListener extends DebouncingOnClickListener {
}
