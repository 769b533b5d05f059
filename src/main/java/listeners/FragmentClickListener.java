/*
 * Routes a click to one of two PreviewWidgetsFragment methods, chosen by a mode fixed when the
 * listener is built.
 */
package listeners;

import android.view.View;

import listeners.ClickListenerBase;

import com.velreza.liveradar.weathermap.theme.intruction.PreviewWidgetsFragment;

public final class FragmentClickListener extends ClickListenerBase {

    public final PreviewWidgetsFragment fragment;
    public final int mode;

    public FragmentClickListener(PreviewWidgetsFragment previewWidgetsFragment, int n)
    {
        super();
        mode = n;
        fragment = previewWidgetsFragment;
    }

    @Override
    public final void onClicked(View view) {
       int mode_ = this.mode;
       PreviewWidgetsFragment fragment_ = this.fragment;

       // Mode 0 calls onViewClicked; every other value, negatives included, calls click.
       switch(mode_) {
          case 0:
             fragment_.onViewClicked();
             return;
          default:
             fragment_.click();
             return;
       }
    }
}
