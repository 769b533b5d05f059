/*
 * Routes clicks from settings views back to one SettingsFragment. Each listener instance is
 * created with a fragment and an index, and onClick forwards the clicked view to the fragment's
 * onViewClicked. Every index from 0 to 18, and any other value including negatives, makes the same
 * call. The fragment therefore has to tell views apart from the View argument itself, not from the
 * index.
 */
package app.dialog;

import android.view.View;

import com.velreza.liveradar.weathermap.ui.settings.SettingsFragment;

import app.click.ClickListenerBase;

public final class SettingsClickListener extends ClickListenerBase {
    /**
     * Set by the creator to tag the listener; the switch reads it, but because every branch makes
     * the same call it does not change the outcome.
     */
    public final int index;
    /**
     * Fragment that receives every click, held strongly for as long as the view keeps this
     * listener.
     */
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.fragment.onViewClicked(view);
                break;
            case 1:
                this.fragment.onViewClicked(view);
                break;
            case 2:
                this.fragment.onViewClicked(view);
                break;
            case 3:
                this.fragment.onViewClicked(view);
                break;
            case 4:
                this.fragment.onViewClicked(view);
                break;
            case 5:
                this.fragment.onViewClicked(view);
                break;
            case 6:
                this.fragment.onViewClicked(view);
                break;
            case 7:
                this.fragment.onViewClicked(view);
                break;
            case 8:
                this.fragment.onViewClicked(view);
                break;
            case 9:
                this.fragment.onViewClicked(view);
                break;
            case 10:
                this.fragment.onViewClicked(view);
                break;
            case 11:
                this.fragment.onViewClicked(view);
                break;
            case 12:
                this.fragment.onViewClicked(view);
                break;
            case 13:
                this.fragment.onViewClicked(view);
                break;
            case 14:
                this.fragment.onViewClicked(view);
                break;
            case 15:
                this.fragment.onViewClicked(view);
                break;
            case 16:
                this.fragment.onViewClicked(view);
                break;
            case 17:
                this.fragment.onViewClicked(view);
                break;
            case 18:
                this.fragment.onViewClicked(view);
                break;
            // Indices outside 0 to 18 are not rejected; they reach the fragment exactly like the
            // listed ones.
            default:
                this.fragment.onViewClicked(view);
                break;
        }
    }
}
