/*
 * Lets the user set up a weather widget, either when the launcher places one through the configure
 * action or when the app itself offers a widget from inside. initViews creates the presenter,
 * registers its location receiver and EventBus subscription, seeds a config object shared with the
 * presenter, and picks the mode from the intent. setupListeners relies on the mode and ids that
 * initViews sets, so it must run after it. The confirm button either saves the config for the
 * widget id and broadcasts an update to its provider, or hands the widget's component to
 * WidgetCompat and saves the config under the provider class name.
 */
package com.velreza.liveradar.weathermap.widgets.config;

import app.typing.Logger2;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.z_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.karumi.dexter.Dexter;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.theme.ThemeWidgetsActivity;
import com.velreza.liveradar.weathermap.ui.mylocation.MyLocationActivity;
import com.velreza.liveradar.weathermap.ui.search.SearchLocationActivity;
import com.velreza.liveradar.weathermap.widgets.view.WidgetProviderDailyH14x2;
import com.velreza.liveradar.weathermap.widgets.view.WidgetProviderH1Hourly4x2;
import com.velreza.liveradar.weathermap.widgets.view.WidgetProviderH1Hourly4x3;
import com.velreza.liveradar.weathermap.widgets.view.WidgetProviderH1Info4x2;
import com.velreza.liveradar.weathermap.widgets.view.WidgetProviderInfoH1_4x4;
import com.velreza.liveradar.weathermap.widgets.view.Widget_Info_SS_1x2_a;
import com.velreza.liveradar.weathermap.widgets.view.Widget_Info_SS_1x2_b;
import com.velreza.liveradar.weathermap.widgets.view.Widget_Info_SS_3x3;
import com.velreza.liveradar.weathermap.widgets.view.Widget_Info_SS_4x2;

import app.receivers.DispatchReceiver;

import app.base.BaseActivity;
import app.base.PermissionResultListener;
import app.base.PresenterCallback;

import app.location.LocationHelper;

import utils.DateFormatter;
import org.greenrobot.eventbus.EventBus;
import app.util.MultiRoleHelper;
import compat.WidgetCompat;

import app.data.holder.WeatherRepository;

import app.widget.info.WidgetInfoEntry;

import widgetconfig.WidgetConfigPresenter;
import widgetconfig.WidgetConfigView;

import receivers.BaseBroadcastReceiver;

public class WidgetConfigActivity extends BaseActivity implements WidgetConfigView {
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.seekBarAlpha)
    AppCompatSeekBar seekBarAlpha;
    @BindView(R.id.btnConfigWidget)
    TextView btnConfigWidget;
    @BindView(R.id.btnDetectLocation)
    TextView btnDetectLocation;
    @BindView(R.id.btnMoreWidget)
    TextView btnMoreWidget;
    @BindView(R.id.ivLockWidgetConfig)
    ImageView ivLockWidgetConfig;
    @BindView(R.id.ivBackgroundWidgetConfig)
    ImageView ivBackgroundWidgetConfig;
    @BindView(R.id.ivThumbnailWidgetConfig)
    ImageView ivThumbnailWidgetConfig;
    @BindView(R.id.tvAlpha)
    TextView tvAlpha;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvTitleTrans)
    TextView tvTitleTrans;
    @BindView(R.id.viewSeekBarTrans)
    LinearLayout viewSeekBarTrans;

    /**
     * Id of the widget being configured in the launcher flow; it stays 0, which equals
     * AppWidgetManager.INVALID_APPWIDGET_ID, in the in-app flow.
     */
    public int appWidgetId;

    /**
     * Self reference set in initViews and used as the Context for intents, preferences and
     * permission requests; it is null until initViews runs.
     */
    public WidgetConfigActivity activity;

    /**
     * Created in initViews; a location permission grant reaches the presenter's LocationHelper
     * through this field, and onDestroy detaches the view from it.
     */
    public WidgetConfigPresenter presenter9;

    /**
     * True when started from inside the app with a WidgetInfoEntry; it switches setupListeners and
     * the confirm button from the launcher path to the in-app path.
     */
    public boolean inAppConfig = false;
    public int alpha = 0;
    /**
     * Read from the intent only in the in-app flow, which is the only flow where setupListeners
     * and the confirm button dereference it.
     */
    public WidgetInfoEntry widgetInfo;

    /**
     * Replaced in showLocationConfig by the presenter's own config object, so later writes here
     * from the seek bar and the location search land in the object the presenter holds.
     */
    public z_2 config = new z_2(1);

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_widget_config;
    }

    @Override
    public final void handleBackPress() {
        try {
            // A valid launcher widget id is reported as RESULT_OK so backing out keeps the placed
            // widget; in the in-app flow the id is invalid and no result is set.
            if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void initViews() {
        activity = this;
        WidgetConfigPresenter presenter = new WidgetConfigPresenter(this);
        presenter9 = presenter;
        presenter.attachView(this);
        int i = Build.VERSION.SDK_INT;
        LocationHelper locationHelper = presenter.locationHelper;
        DispatchReceiver receiver = locationHelper.timeoutHandler;
        Context context = locationHelper.context;
        // Both branches hook the presenter's LocationHelper receiver to the DETECT_LOCATION
        // action; from API 33 the registration goes through WidgetCompat, below that straight on
        // the context.
        if (i >= 33) {
            WidgetCompat.registerReceiverCompat(context, receiver, new IntentFilter("DETECT_LOCATION"));
        } else {
            context.registerReceiver(receiver, new IntentFilter("DETECT_LOCATION"));
        }
        EventBus.getDefault().register(presenter);

        // Default config: saved address, no transparency, current-location flag from the database
        WidgetConfigPresenter loadPresenter = this.presenter9;
        loadPresenter.config = new z_2(1);
        WeatherRepository repository = loadPresenter.repository;
        Address address = repository.getAddress();
        // Without a saved address, the location text falls back to the current_location string
        // resource.
        if (address != null) {
            loadPresenter.config.f = address.getFormatted_address();
        } else {
            loadPresenter.config.f = loadPresenter.context.getString(R.string.current_location);
        }
        z_2 loadedConfig = loadPresenter.config;
        loadedConfig.b = 0;
        loadedConfig.d = 1;
        loadedConfig.c = true;
        loadedConfig.e = repository.database.isCurrentLocationEnabled();
        PresenterCallback callback = loadPresenter.view;
        // attachView above has just set the view, so this branch normally runs and passes the
        // presenter's config to showLocationConfig, which adopts it as this.config.
        if (callback != null) {
            WidgetConfigView configView = (WidgetConfigView) callback;
            ((WidgetConfigActivity) configView).showLocationConfig(loadPresenter.config);
        }

        // The lock toggle is shown (0 is VISIBLE, 8 is GONE) only from API 27, matching the
        // version check in requestWallpaperPermission.
        this.ivLockWidgetConfig.setVisibility(i >= 27 ? 0 : 8);
        // With the wallpaper flag already on, the permission is asked again so
        // StoragePermissionListener reloads the backdrop and shows the unlocked icon; otherwise
        // the saved choice would not appear on screen.
        if (MultiRoleHelper.getInstance().getBoolean(this.activity, "KEY_BOOLEAN_WALLPAPER", false)) {
            this.requestWallpaperPermission();
        }
        Intent intent = this.getIntent();
        // In-app flow: the WidgetInfoEntry arrives as a serializable extra, and the more-widgets
        // button is hidden.
        if (intent != null && "WIDGET_CONFIG_IN_APP".equalsIgnoreCase(intent.getStringExtra("KEY_TYPE_WIDGET_CONFIG"))) {
            this.widgetInfo = (WidgetInfoEntry) intent.getSerializableExtra("KEY_APP_WIDGET_ID");
            this.btnMoreWidget.setVisibility(View.GONE);
            this.inAppConfig = true;
        } else if (intent != null && "android.appwidget.action.APPWIDGET_CONFIGURE".equals(intent.getAction())) {
            this.appWidgetId = intent.getIntExtra("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID);
            // Presetting RESULT_CANCELED makes the launcher drop the new widget if the user leaves
            // without confirming; the confirm button later replaces it with RESULT_OK.
            this.setResult(RESULT_CANCELED, new Intent().putExtra("appWidgetId", this.appWidgetId));
        } else {
            // Any other launch has no widget to configure, so the activity closes at once.
            this.finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 1002 is the request code used when tvLocation opens SearchLocationActivity; only a
        // successful pick updates the label and the config.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            String stringExtra = intent.getStringExtra("KEY_ADDRESS_NAME");
            TextView textView = this.tvLocation;
            if (textView != null) {
                textView.setText(stringExtra);
            }

            // Storing the name in the shared config means the confirm button saves the picked
            // location.
            this.config.f = stringExtra;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        WidgetConfigPresenter presenter = this.presenter9;
        // Guarded because presenter9 is only assigned once initViews has run.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @OnClick({R.id.btnConfigWidget, R.id.tvLocation, R.id.btnDetectLocation, R.id.btnMoreWidget, R.id.ivLockWidgetConfig})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnConfigWidget:
                Logger2.log("config_widget");
                if (this.inAppConfig) {
                    // Below API 26 the in-app confirm does nothing and the activity stays open.
                    if (Build.VERSION.SDK_INT >= 26) {
                        WidgetInfoEntry widgetInfo = this.widgetInfo;
                        try {
                            Class widgetClass = widgetInfo.widgetClass;
                            ComponentName componentName = new ComponentName(this.activity, widgetClass);
                            Bundle extras = new Bundle();

                            Intent intent = new Intent(this.activity, BaseBroadcastReceiver.class);

                            int flags;
                            // From API 31 (S) a PendingIntent must state its mutability, so
                            // FLAG_MUTABLE is used there; older versions use FLAG_UPDATE_CURRENT.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                flags = PendingIntent.FLAG_MUTABLE;
                            } else {
                                flags = PendingIntent.FLAG_UPDATE_CURRENT;
                            }

                            PendingIntent pendingIntent = PendingIntent.getBroadcast(this.activity, 123456, intent, flags);

                            // Ask the launcher to pin the widget
                            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this.activity);
                            WidgetCompat.updateWidgetWithPreview(appWidgetManager, componentName, extras, pendingIntent);
                            String widgetClassName = widgetInfo.widgetClass.getName();
                            try {
                                // The config is stored under the provider class name because this
                                // flow has no widget id; a save failure is only logged and the
                                // activity still finishes.
                                this.presenter9.saveInAppConfig(this.activity, widgetClassName, this.config);
                            } catch (Exception e) {
                                Logger2.logException(e);
                            }
                            // Reached only if the earlier steps did not throw; an exception there
                            // is printed and the screen stays open.
                            WidgetConfigActivity.this.finish();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                } else {
                    try {
                        // Launcher flow: the config is saved against the widget id, and a failure
                        // is only logged, so success is still reported.
                        this.presenter9.saveWidgetConfig(activity, this.appWidgetId, this.config);
                    } catch (Exception e) {
                        Logger2.logException(e);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("appWidgetId", this.appWidgetId);
                    // RESULT_OK replaces the RESULT_CANCELED preset from initViews, so the
                    // launcher keeps the widget.
                    WidgetConfigActivity.this.setResult(RESULT_OK, intent);
                    Context context = WidgetConfigActivity.this.activity;
                    int appWidgetId = this.appWidgetId;
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                    AppWidgetProviderInfo appWidgetInfo = appWidgetManager.getAppWidgetInfo(appWidgetId);
                    // An explicit ACTION_APPWIDGET_UPDATE for just this id makes the provider
                    // redraw with the new config right away; with no provider info, no broadcast
                    // is sent but the activity still closes.
                    if (appWidgetInfo != null) {
                        try {
                            Intent updateIntent = new Intent(context, Class.forName(appWidgetInfo.provider.getClassName()));
                            updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                            updateIntent.putExtra("appWidgetIds", new int[]{
                                    appWidgetId
                            });
                            context.sendBroadcast(updateIntent);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    this.finish();
                }
                break;
            case R.id.btnDetectLocation:
                // A set config.e leads to the fine location permission request; otherwise
                // MyLocationActivity opens and a message about enabling location is shown.
                if (this.config.e) {
                    Dexter.withActivity(WidgetConfigActivity.this).withPermission("android.permission.ACCESS_FINE_LOCATION").withListener(new PermissionResultListener(activity)).check();
                } else {
                    Context context = this.activity;
                    Intent myLocationIntent = new Intent(context, MyLocationActivity.class);
                    context.startActivity(myLocationIntent);
                    Context messageContext = this.activity;
                    DateFormatter.showMessage(messageContext, messageContext.getString(R.string.enable_location_message));
                }
                break;
            case R.id.ivLockWidgetConfig:
                // Turning the backdrop off clears the flag and restores the default image here;
                // turning it on sets nothing yet, because StoragePermissionListener sets the flag
                // only on a grant.
                if (MultiRoleHelper.getInstance().getBoolean(this.activity, "KEY_BOOLEAN_WALLPAPER", false)) {
                    this.setLockIcon(false);
                    MultiRoleHelper.getInstance().putBoolean(this.activity, "KEY_BOOLEAN_WALLPAPER", false);

                    this.ivBackgroundWidgetConfig.setImageResource(R.drawable.bg_widget_config_default);
                } else {
                    this.requestWallpaperPermission();
                }
                break;
            case R.id.btnMoreWidget:
                Intent intent = new Intent(this.activity, ThemeWidgetsActivity.class);
                this.activity.startActivity(intent);
                break;
            case R.id.tvLocation:
                Intent moreWidgetIntent = new Intent(WidgetConfigActivity.this, SearchLocationActivity.class);
                // The result comes back in onActivityResult under request code 1002.
                startActivityForResult(moreWidgetIntent, 1002);
                break;
        }
    }

    @Override
    public final void onPermissionDenied() {
    }

    @Override
    public final void onPermissionGrantedResult(String permission) {
        // Only the fine location grant matters; it builds the LocationHelper API client while
        // holding the presenter's lock.
        if ("android.permission.ACCESS_FINE_LOCATION".equalsIgnoreCase(permission)) {
            WidgetConfigPresenter presenter = this.presenter9;
            if (presenter != null) {
                synchronized (presenter) {
                    LocationHelper locationHelper = presenter.locationHelper;
                    if (locationHelper != null) {
                        locationHelper.buildApiClient();
                    }
                }
            }
        }
    }

    @Override
    public final void setupListeners() {
        ImageView ivThumbnail = this.ivThumbnailWidgetConfig;
        if (this.inAppConfig) {
            ivThumbnail.setImageResource(this.widgetInfo.labelResId);
            WidgetConfigActivity.this.updateProviderUi(this.widgetInfo.widgetClass.getName());
        } else {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            AppWidgetProviderInfo appWidgetInfo = appWidgetManager.getAppWidgetInfo(this.appWidgetId);
            // Without provider info for the id, the method returns before updateProviderUi, so the
            // transparency controls and the seek bar listener are never set up.
            if (appWidgetInfo == null) {
                return;
            } else {
                try {
                    Class widgetClass = Class.forName(appWidgetInfo.provider.getClassName());
                    // Starts from the provider's declared previewImage and swaps in a bundled
                    // drawable for the four Widget_Info_SS classes; for example,
                    // Widget_Info_SS_3x3 shows preview_widget_ss_3x3.
                    int prevImage = appWidgetInfo.previewImage;
                    if (Widget_Info_SS_1x2_a.class.equals(widgetClass)) {
                        prevImage = R.drawable.preview_widget_ss_1x2_a;
                    } else {
                        if (Widget_Info_SS_1x2_b.class.equals(widgetClass)) {
                            prevImage = R.drawable.preview_widget_ss_1x2_b;
                        } else {
                            if (Widget_Info_SS_3x3.class.equals(widgetClass)) {
                                prevImage = R.drawable.preview_widget_ss_3x3;
                            } else {
                                if (Widget_Info_SS_4x2.class.equals(widgetClass)) {
                                    prevImage = R.drawable.preview_widget_ss_4x2;
                                }
                            }
                        }
                    }
                    ivThumbnail.setImageResource(prevImage);
                } catch (Exception e2) {
                    // A failed class lookup leaves the thumbnail as the layout set it.
                    Logger2.logException(e2);
                }

                try {
                    ComponentName provider = appWidgetInfo.provider;
                    if (provider != null) {
                        provider.getClassName();
                    }
                } catch (Exception e) {
                    Logger2.logException(e);
                }

                WidgetConfigActivity.this.updateProviderUi(appWidgetInfo.provider.getClassName());
            }
        }
    }

    public final void requestWallpaperPermission() {
        // Below API 27 nothing is requested, which is why the lock toggle is hidden there.
        if (Build.VERSION.SDK_INT >= 27) {
            Dexter.withActivity(WidgetConfigActivity.this).withPermission("android.permission.READ_EXTERNAL_STORAGE").withListener(new StoragePermissionListener(this)).check();
        }
    }

    public final void setLockIcon(boolean showUnlocked) {
        ImageView imageView = this.ivLockWidgetConfig;
        // Called with true only after a storage grant, and with false whenever the backdrop is
        // turned off or refused.
        int resId = showUnlocked ? R.drawable.ic_widget_unlocked : R.drawable.ic_widget_locked;
        imageView.setImageResource(resId);
    }

    public final void updateProviderUi(String providerClassName) {
        // Transparency is offered for every widget except the H1 family
        boolean showAdvanced = !WidgetProviderDailyH14x2.class.getName().equals(providerClassName) && !WidgetProviderH1Hourly4x2.class.getName().equals(providerClassName) && !WidgetProviderH1Hourly4x3.class.getName().equals(providerClassName) && !WidgetProviderH1Info4x2.class.getName().equals(providerClassName) && !WidgetProviderInfoH1_4x4.class.getName().equals(providerClassName);

        LinearLayout viewSeekBar = this.viewSeekBarTrans;
        viewSeekBar.setVisibility(showAdvanced ? View.VISIBLE : View.GONE);

        TextView tvTitle = this.tvTitleTrans;
        tvTitle.setVisibility(showAdvanced ? View.VISIBLE : View.GONE);

        this.applyBackgroundAlpha(showAdvanced);
        // The bar moves to 0 before the listener is attached, so on the first call that move does
        // not reach alpha or the config.
        this.seekBarAlpha.setProgress(0x0);
        // A new listener per call captures showAdvanced, so later drags repaint according to the
        // current provider.
        this.seekBarAlpha.setOnSeekBarChangeListener(new AlphaSeekBarListener(this, showAdvanced));
    }

    public final void applyBackgroundAlpha(boolean showAdvanced) {
        if (showAdvanced) {
            Drawable background = this.ivThumbnailWidgetConfig.getBackground();
            // The percentage is scaled to the Drawable alpha range 0..255 with integer division:
            // 50 gives 12750 / 100 = 127, and 100 gives 255.
            background.setAlpha(this.alpha * 255 / 100);
        } else {
            // Providers without transparency controls always get a fully transparent thumbnail
            // background.
            this.ivThumbnailWidgetConfig.getBackground().setAlpha(0x0);
        }
    }

    public final void showLocationConfig(z_2 config) {
        TextView tvLocation = this.tvLocation;
        tvLocation.setText((String) config.f);
        this.btnDetectLocation.setBackgroundResource(config.e ? R.drawable.bg_btn_detect_location_on : R.drawable.bg_btn_detect_location_off);
        // When called from initViews with the presenter's config, the activity and the presenter
        // share one object, so seek bar and search edits also change the presenter's copy.
        this.config = config;
    }
}
