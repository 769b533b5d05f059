// Stands in for a renamed ButterKnife class: butterknife.internal.DebouncingOnClickListener
// (ButterKnife 10.2.3), with doClick named onSingleClick. A click that follows another within the
// same frame is dropped.
package app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class ClickListenerBase extends DebouncingOnClickListener {
    public abstract void onSingleClick(View view);

    @Override
    public final void doClick(View view) {
        onSingleClick(view);
    }
}
