package listeners;


import com.velreza.liveradar.weathermap.R;
import android.view.View;

import com.velreza.liveradar.weathermap.ui.currently.view.WidgetView;

import intro.IntroPageListener;

/**
 * Button of a widget preview page in the currently screen's carousel (kind 2). The page tapped
 * becomes the current one, and the tap then acts as the card's widget button: the widget of that
 * page is offered for pinning.
 */
public final class PagerActionListener implements IntroPageListener {
    public final WidgetView widgetView;
    public final int kind;

    public PagerActionListener(WidgetView widgetView, int kind) {
        this.widgetView = widgetView;
        this.kind = kind;
    }

    @Override
    public void onPageClicked(int position) {
        WidgetView view = widgetView;
        view.currentPage = position;
        // 2131296433 is the card's widget button, which onViewClicked answers by pinning the
        // widget at currentPage.
        View widgetButton = view.findViewById(R.id.btnConfigWidget);
        if (widgetButton != null) {
            view.onViewClicked(widgetButton);
        }
    }
}
