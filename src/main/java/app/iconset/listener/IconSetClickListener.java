/*
 * Receives clicks through ClickListenerBase's onClicked hook and hands the clicked view to the
 * icon-set fragment's onViewClicked. The stored index picks a switch branch, but every branch,
 * including default, makes the same call. The fragment can therefore tell clicks apart only by the
 * view it receives.
 */
package app.iconset.listener;

import android.view.View;

import com.velreza.liveradar.weathermap.theme.fragment.iconset.IconSetFragment;

import listeners.ClickListenerBase;

public final class IconSetClickListener extends ClickListenerBase {
    public final int index;
    public final IconSetFragment fragment;

    public IconSetClickListener(IconSetFragment fragment, int index) {
        super();
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClicked(View view) {
        int i = this.index;
        IconSetFragment fragment = this.fragment;
        switch (i) {

            case 0 ->
                fragment.onViewClicked(view);

            case 1 ->
                fragment.onViewClicked(view);

            case 2 ->
                fragment.onViewClicked(view);

            case 3 ->
                fragment.onViewClicked(view);

            case 4 ->
                fragment.onViewClicked(view);

            default ->
                fragment.onViewClicked(view);
        }
    }
}
