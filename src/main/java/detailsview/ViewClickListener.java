package detailsview;

import android.view.View;

import com.velreza.liveradar.weathermap.ui.details.DetailsActivity;

/**
 * Click targets bound by DetailsActivity_ViewBinding: 0 the back button, 1 the toolbar, 2 the
 * loading frame. All go to DetailsActivity.onViewClicked, which tells them apart by view id.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final DetailsActivity target;
    public final int kind;

    public ViewClickListener(DetailsActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        target.onViewClicked(view);
    }
}
