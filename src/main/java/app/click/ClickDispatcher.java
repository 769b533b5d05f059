/*
 * Routes a debounced view click to one handler method on a target object, picking the handler by
 * the integer type fixed at construction. Each type from 0 to 9 casts the target to a specific
 * dialog, view or activity class and calls that class's click method, and every other type treats
 * the target as the share screen.
 */
package app.click;

import android.view.View;

import butterknife.Unbinder;

import com.velreza.liveradar.weathermap.ui.currently.dialog.DialogFragmentDetailsHome;
import com.velreza.liveradar.weathermap.ui.currently.view.DailyView;
import com.velreza.liveradar.weathermap.ui.currently.view.DetailsTopView;
import com.velreza.liveradar.weathermap.ui.currently.view.HourlyView;
import com.velreza.liveradar.weathermap.ui.currently.view.NotificationView;
import com.velreza.liveradar.weathermap.ui.currently.view.WindView;
import com.velreza.liveradar.weathermap.ui.main.dialog.DialogApplyPermissionFragment;
import com.velreza.liveradar.weathermap.ui.maps.home.dialog.BottomSheetStormFragment;
import com.velreza.liveradar.weathermap.ui.previews.PreviewActivity;
import com.velreza.liveradar.weathermap.ui.search.SearchLocationActivity;
import com.velreza.liveradar.weathermap.ui.share.ShareAppActivity;

public final class ClickDispatcher extends butterknife.internal.DebouncingOnClickListener {
    public final int type;
    public final Unbinder unbinder;
    public final Object target;

    /**
     * The type and target must match: if the target is not the class that its type casts to, the
     * first click fails with ClassCastException.
     */
    public ClickDispatcher(Unbinder unbinder, Object target, int type) {
        this.type = type;
        this.unbinder = unbinder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        switch (this.type) {
            case 0:
                ((DialogFragmentDetailsHome) this.target).onViewClicked();
                break;
            case 1:
                ((DailyView) this.target).onViewClick();
                break;
            case 2:
                ((DetailsTopView) this.target).onViewClicked();
                break;
            case 3:
                ((HourlyView) this.target).onShowDetails();
                break;
            case 4:
                ((NotificationView) this.target).onRequestNotificationPermission();
                break;
            case 5:
                ((WindView) this.target).onMoreZenbeNo();
                break;
            case 6:
                ((DialogApplyPermissionFragment) this.target).onViewClicked(view);
                break;
            case 7:
                ((BottomSheetStormFragment) this.target).previousTropical();
                break;
            case 8:
                ((PreviewActivity) this.target).onClick(view);
                break;
            case 9:
                ((SearchLocationActivity) this.target).onViewClicked();
                break;
            // Every type outside 0 to 9, negative values included, ends up here.
            default:
                ((ShareAppActivity) this.target).onShareFriendNow();
        }
    }
}
