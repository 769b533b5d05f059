/*
 * Shows a grid of preview weather cards and then moves on to MainActivity. initViews builds a
 * PreviewPresenter, starts four requests whose results go to consumers on the presenter, and sets
 * up the native ad and the grid; setPreviews then fills the adapter. Back press and both
 * permission outcomes call goToMain, which either opens MainActivity at once or first shows an
 * in-app popup. onDestroy unregisters the presenter.
 */
package com.velreza.liveradar.weathermap.ui.previews;


import com.velreza.liveradar.weathermap.R;
import android.content.Context;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ThemePreviewAdapter;
import analytics.AnalyticsLogger;
import app.base.BaseActivity;
import app.base.PermissionResultListener;
import callback.ResultCallback;
import utils.DateFormatter;
import contracts.SinglePermissionContract;
import app.enhance.ResultHandler;
import holder.ContextHolder;
import app.location.ForecastEmitter;
import app.typing.Logger2;
import app.preview.CityPreviewConsumer;
import app.preview.LocationPreviewConsumer;
import app.preview.PreviewCallback;
import app.preview.PreviewPresenter;
import preview.PreviewView;
import app.preview.SeoulPreviewObserver;

import app.binding.BindView;
import butterknife.OnClick;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppOpenManager;
import com.karumi.dexter.Dexter;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;

import ee.k_2;

import gf.e_2;

import java.util.ArrayList;

public class PreviewActivity extends BaseActivity implements PreviewCallback, PreviewView {
    public static final int NONE;
    /**
     * Set to this activity in initViews and used as the Context for the adapter, the layout
     * managers and the MainActivity intent.
     */
    public PreviewActivity activity;
    public AdManager adManager;
    public ThemePreviewAdapter adapter;

    @BindView
    FrameLayout frNativePreview;
    /**
     * Registered during field initialisation because registerForActivityResult must be called
     * before the activity reaches STARTED.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new SinglePermissionContract(0), new ResultCallback(26));
    /**
     * Created in initViews; goToMain and onDestroy read it, so goToMain must not run before
     * initViews.
     */
    public PreviewPresenter presenter6;

    @BindView
    RecyclerView rvPreviews;

    static {
        NONE = 0;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_preview;
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void setupListeners() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip this
        // request.
        if (Build.VERSION.SDK_INT >= 33) {
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
    }

    public final void goToMain() {
        // The preview flag is recorded before any branch, so it is set even when adManager is null
        // and nothing else happens.
        AdsTestUtils.setAppPreview(this.presenter6.context, true);
        AdManager adManager = this.adManager;
        if (adManager != null) {
            // When hasShowAd is true, the activity finishes and starts MainActivity directly;
            // otherwise the in-app popup is shown with a ResultHandler built on this activity.
            // This matches initViews, which prepares the exit popup only when hasShowAd is false.
            if (AppOpenManager.hasShowAd) {
                finish();
                Context context = this.activity;
                context.startActivity(MainActivity.createIntent(context));
                return;
            }
            Logger2.log("startMainActivity");
            adManager.showPopupInappWithTypeCameraBack(new ResultHandler(this, 19));
        }
    }

    @Override
    public final void initViews() {
        this.activity = this;
        this.presenter6 = new PreviewPresenter(this);
        PreviewPresenter previewPresenter = this.presenter6;
        // Registration happens before the requests below start, and onDestroy undoes it.
        previewPresenter.register(this);
        previewPresenter.units = previewPresenter.database.getAppUnits();
        if (previewPresenter.view != null) {
            PreviewCallback previewCallback = (PreviewCallback) previewPresenter.view;
        }
        // Requests are made only when the presenter has an addressStore.
        ContextHolder contextHolder = previewPresenter.addressStore;
        if (contextHolder != null) {
            // All four requests use the same addressStore and differ only in their numeric
            // argument and their consumer. The two CityPreviewConsumer instances are told apart by
            // their second argument.
            ForecastEmitter forecastEmitter = new ForecastEmitter(contextHolder, 226396L, 2);
            k_2 scheduler = e_2.b;
            new ne.f_2(forecastEmitter, 1).g(scheduler).d(fe.c_2.a()).e(new me.c_2(new CityPreviewConsumer(previewPresenter, 0)));
            new ne.f_2(new ForecastEmitter(contextHolder, 349727L, 2), 1).g(scheduler).d(fe.c_2.a()).e(new me.c_2(new LocationPreviewConsumer(previewPresenter, 0)));
            new ne.f_2(new ForecastEmitter(contextHolder, 226081L, 2), 1).g(scheduler).d(fe.c_2.a()).e(new me.c_2(new SeoulPreviewObserver(previewPresenter)));
            new ne.f_2(new ForecastEmitter(contextHolder, 328328L, 2), 1).g(scheduler).d(fe.c_2.a()).e(new me.c_2(new CityPreviewConsumer(previewPresenter, 1)));
        }
        // The AdManager is bound to this activity's lifecycle, and the native ad is placed in
        // frNativePreview using the preview layout.
        AdManager adManager = new AdManager(this, getLifecycle());
        this.adManager = adManager;
        adManager.initNativeOther(this.frNativePreview, R.layout.layout_native_preview);
        if (!AppOpenManager.hasShowAd) {
            this.adManager.initPopupInAppExit();
        }
        this.adapter = new ThemePreviewAdapter(this.activity, this);
        // The linear manager set here is replaced by a two-column GridLayoutManager at the end of
        // this method, so the grid is the layout in effect.
        this.rvPreviews.setLayoutManager(new LinearLayoutManager(this.activity, 1, false));
        this.rvPreviews.setItemAnimator(new DefaultItemAnimator());
        this.rvPreviews.setAdapter(this.adapter);
        this.rvPreviews.setLayoutManager(new GridLayoutManager(this.activity, 2));
    }

    @Override
    public final void onPermissionDenied() {
        goToMain();
    }

    @Override
    public final void onPermissionGrantedResult(String str) {
        goToMain();
    }

    @OnClick
    public void onClick(View view) {
        if (view.getId() == R.id.btnCurrentLocation) {
            AnalyticsLogger.logEvent(this.activity, "PREVIEW_MY_LOCATION");
            // The location-disabled message is only shown; the permission check below still runs
            // afterwards.
            if (!DateFormatter.isLocationEnabled(this.activity)) {
                Context context = this.activity;
                DateFormatter.showMessage(context, context.getString(R.string.txt_no_internet));
            }
            // Dexter checks fine location and reports the result to a PermissionResultListener
            // built on this activity.
            Dexter.withActivity(this).withPermission("android.permission.ACCESS_FINE_LOCATION").withListener(new PermissionResultListener(this)).check();
        }
    }

    public final void setPreviews(ArrayList arrayList) {
        // The adapter's list is cleared and refilled in place, and PreviewHolder reads that same
        // list by position. An empty argument leaves the grid empty.
        ThemePreviewAdapter themePreviewAdapter = this.adapter;
        ArrayList arrayList2 = themePreviewAdapter.items;
        arrayList2.clear();
        arrayList2.addAll(arrayList);
        // notifyDataSetChanged rebinds every visible card because no per-item change is reported.
        themePreviewAdapter.notifyDataSetChanged();
    }

    @Override
    public final void handleBackPress() {
        goToMain();
    }

    // The back key is consumed so the preview cannot be left with it.
    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Every other key goes to the default handling.
        return i == KeyEvent.KEYCODE_BACK || super.onKeyDown(i, keyEvent);
    }

    @Override
    public final void onDestroy() {
        PreviewPresenter previewPresenter = this.presenter6;
        // The null check covers a destroy that happens before initViews has created the presenter.
        if (previewPresenter != null) {
            previewPresenter.unregister();
        }
        super.onDestroy();
    }
}
