/*
 * A debounced click listener that passes the clicked view to the rate dialog fragment's
 * onViewClicked.
 */
package app.click;

import android.view.View;

import com.velreza.liveradar.weathermap.ui.currently.dialog.DialogRateFragment;

public final class RateDialogClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final DialogRateFragment fragment;
    public final int type;

    public RateDialogClickListener(DialogRateFragment dialogRateFragment, int type) {
        this.type = type;
        this.fragment = dialogRateFragment;
    }

    @Override
    public void doClick(View view) {
        // Both branches make the same call, so the type value does not change what a click does.
        switch (this.type) {
            case 0: {
                this.fragment.onViewClicked(view);
                break;
            }
            default: {
                this.fragment.onViewClicked(view);
                break;
            }
        }
    }
}
