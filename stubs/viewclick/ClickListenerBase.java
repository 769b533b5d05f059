// Stands in for a renamed ButterKnife class: butterknife.internal.DebouncingOnClickListener
// (ButterKnife 10.2.3). Subclasses implement doClick; a click that follows another within the
// same frame is dropped.
package viewclick;

import butterknife.internal.DebouncingOnClickListener;

public abstract class ClickListenerBase extends DebouncingOnClickListener {
}
