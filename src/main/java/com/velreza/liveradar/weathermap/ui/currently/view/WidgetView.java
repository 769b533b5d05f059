/*
 * Home-screen carousel of widget previews with a page indicator that turns every two seconds and
 * buttons that pin the shown widget or open the widget theme screen. attachToActivity builds the
 * pager and starts the timer. CurrentlyObserver records the timer subscription and advances
 * currentPage. The window attach and detach callbacks pause and resume that timer. currentPage
 * also picks which widget entry the config button pins.
 */
package com.velreza.liveradar.weathermap.ui.currently.view;


import com.velreza.liveradar.weathermap.R;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.binding.BindView;
import butterknife.OnClick;

import com.velreza.liveradar.weathermap.theme.ThemeWidgetsActivity;
import com.velreza.liveradar.weathermap.ui.customviews.indicator.CirclePageIndicatorPurchase;

import app.base.BaseCustomView;

import adapters.IntroPagerAdapter;

import app.widget.info.WidgetInfoEntry;

import app.widget.info.WidgetInfoRegistry;

import compat.WidgetPinHelper;

import receivers.BaseBroadcastReceiver;

import listeners.PageTransformer;

import listeners.PagerActionListener;

import java.util.concurrent.TimeUnit;

public class WidgetView extends BaseCustomView {
    /**
     * This is the page on screen, kept in 0..2 by CurrentlyObserver and used as the index into the
     * widget info list on click.
     */
    public int currentPage = 0;
    /**
     * It is set from the observer's onSubscribe and stays null until the first timer starts.
     */
    public io.reactivex.rxjava3.disposables.Disposable timerDisposable;
    public final Context context;

    @BindView
    ImageView btnExpandWidgetSubview;
    @BindView
    CirclePageIndicatorPurchase indicatorProVersion;
    @BindView
    TextView tvIconsetHome;
    @BindView
    TextView tvNotificationHome;
    @BindView
    TextView tvWidgetHome;
    @BindView
    ViewPager viewPager;
    @BindView
    LinearLayout viewWidgetNotifocationHome;

    public WidgetView(Context context) {
        super(context);
        this.context = context;
        inflateLayout();
    }

    @Override
    public final void attachToActivity(Context context) {
        super.attachToActivity(context);
        // Disposing any earlier timer first stops two timers from both advancing the pager after a
        // repeat attach.
        io.reactivex.rxjava3.disposables.Disposable disposable = this.timerDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        IntroPagerAdapter mAdapter = new IntroPagerAdapter(this.context, new PagerActionListener(this, 2));
        float density = this.context.getResources().getDisplayMetrics().density;
        // The indicator radius is 4dp turned into pixels; at density 2.0 it is 8px.
        this.indicatorProVersion.setRadius(4.0f * density);
        viewPager.setAdapter(mAdapter);
        this.indicatorProVersion.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        viewPager.setPageTransformer(true, new PageTransformer());
        // Advances the pager every 2 seconds.
        ee.c_2.b(2L, 2L, TimeUnit.SECONDS, gf.e_2.a).g(gf.e_2.b).d(fe.c_2.a()).e(new CurrentlyObserver(this, 0));
    }

    // The page timer stops while the carousel is off its window (its screen closed or its page
    // dropped) and starts again when the carousel comes back.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A timer that was never started (null) is not started here; only one stopped by detach is
        // restarted.
        if (timerDisposable != null && timerDisposable.isDisposed()) {
            ee.c_2.b(2L, 2L, TimeUnit.SECONDS, gf.e_2.a).g(gf.e_2.b).d(fe.c_2.a()).e(new CurrentlyObserver(this, 0));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_widget_carousel;
    }

    @OnClick
    public void onViewClicked(View view) {
        int id = view.getId();
        // Any id other than btnConfigWidget and btnMoreWidget is ignored.
        if (id != R.id.btnConfigWidget) {
            if (id == R.id.btnMoreWidget) {
                context.startActivity(new Intent(context, ThemeWidgetsActivity.class));
            }
        } else {
            // List.get throws if the registry holds fewer entries than currentPage + 1.
            final WidgetInfoEntry widget = WidgetInfoRegistry.createWidgetInfoList().get(this.currentPage);
            Context context = this.context;
            // Pinning needs API 26 or higher; older devices get the theme screen instead.
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    ComponentName componentName = new ComponentName(context, widget.widgetClass);
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(context, BaseBroadcastReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 123456, intent,
                            Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
                    WidgetPinHelper.pinWidget(AppWidgetManager.getInstance(context), componentName, bundle, pendingIntent);
                } catch (Exception e) {
                    // Any failure to pin is printed and swallowed, so the click does nothing
                    // visible.
                    e.printStackTrace();
                }
            } else {
                context.startActivity(new Intent(context, ThemeWidgetsActivity.class));
            }
        }
    }
}
