package com.velreza.liveradar.weathermap;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.app.job.JobService;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.core.app.JobIntentService;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.velreza.liveradar.weathermap.ui.main.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.UUID;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * Start driver: runs the app in Robolectric the way Android starts it. Not part of the test run;
 * README: {@code mvn -B -q test -Dtest=StartDriver [-Dstart=CLASS] [-Dextras=k=v,...] [-Dclick=id,...]
 * [-Dsettle=SECONDS] [-Dtype=viewId=text,...] [-Dlocation=lat,lon] [-Dplace=name;lat;lon|...] [-Dweather.server=BASE] [-Dbehind=main]}.
 * It starts the local weather server (stubs/weatherserver) unless -Dweather.server names a base;
 * -Dlocation hands a device fix to the location stand-in (and grants the location permission);
 * -Dplace adds places (separated by |) as the app adds one (its forecast fetched and stored) before the start; -Dtype types into fields before the clicks.
 * With no start it launches the manifest's launcher activity, follows the activities each one
 * starts, clicks the given view ids (names in R.id or numbers), prints the foreground activity and
 * its visible texts, and writes target/start.png (and target/start-N-Name.png as each activity
 * resumes).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartDriver {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application: " + app.getClass().getName());
        if (System.getProperty("weather.server") == null) {
            System.out.println("[start] weather server: " + weatherserver.WeatherServer.start());
        }
        String[] fix = System.getProperty("location", "").split(",");
        if (fix.length == 2) {
            android.location.Location location = new android.location.Location("fused");
            location.setLatitude(Double.parseDouble(fix[0]));
            location.setLongitude(Double.parseDouble(fix[1]));
            com.google.android.gms.location.FusedLocationProviderClient.setLastLocation(location);
            // A user who gives the app a fix has granted it the location permission.
            Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        for (String one : System.getProperty("place", "").split("\\|")) {
            String[] place = one.split(";");
            if (place.length != 3) continue;
            com.velreza.liveradar.weathermap.data.model.address.Address address = new com.velreza.liveradar.weathermap.data.model.address.Address();
            address.formatted_address = place[0];
            address.latitude = Double.parseDouble(place[1]);
            address.longitude = Double.parseDouble(place[2]);
            new holder.ContextHolder(app).addAddress(address, null);
            for (int i = 0; i < 100 && storage.AppDatabaseHolder.getInstance().weatherDatabase.getWeather(place[0]) == null; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            System.out.println("[start] place " + place[0] + (storage.AppDatabaseHolder.getInstance().weatherDatabase.getWeather(place[0]) == null ? ": no forecast" : " added"));
        }
        String name = System.getProperty("start", "");
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name.startsWith(".") ? app.getPackageName() + name : name);
        for (String extra : System.getProperty("extras", "").split(",")) {
            int eq = extra.indexOf('=');
            if (eq > 0) intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
        }
        Class<?> cls = Class.forName(intent.getComponent().getClassName());
        Activity front = null;
        View shown = null;
        if ("main".equals(System.getProperty("behind"))) {
            // -Dbehind=main: MainActivity as Android launches it (it finishes at its package check),
            // then, on it, the app's own steps that initViews takes after the check.
            // With a fix given, the user also allows notifications (asked first on Android 13+).
            if (fix.length == 2) Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
            front = BehindTheCheck.launch(new Intent(app, MainActivity.class).putExtras(intent));
        } else if (Activity.class.isAssignableFrom(cls)) {
            front = launch(intent);
        } else if (AppWidgetProvider.class.isAssignableFrom(cls)) {
            ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(app));
            widgets.setAllowedToBindAppWidgets(true);
            int id = widgets.createWidget(cls.asSubclass(AppWidgetProvider.class), initialLayout(app, intent.getComponent()));
            System.out.println("[start] widget " + cls.getName() + " id " + id);
            shown = widgets.getViewFor(id);
        } else if (BroadcastReceiver.class.isAssignableFrom(cls)) {
            ((BroadcastReceiver) cls.getDeclaredConstructor().newInstance()).onReceive(app, intent);
            System.out.println("[start] receiver " + cls.getName() + " received " + intent);
            Intent started = Shadows.shadowOf(app).peekNextStartedService();
            if (started != null) System.out.println("[start] receiver started " + started.getComponent().getClassName());
        } else if (RemoteViewsService.class.isAssignableFrom(cls)) {
            // A widget list binds the service and asks its factory for the rows, as the launcher does.
            RemoteViewsService.RemoteViewsFactory factory = Robolectric.buildService(
                    cls.asSubclass(RemoteViewsService.class), intent).create().get().onGetViewFactory(intent);
            factory.onCreate();
            factory.onDataSetChanged();
            LinearLayout rows = new LinearLayout(app);
            rows.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < factory.getCount(); i++) {
                RemoteViews row = factory.getViewAt(i);
                if (row != null) rows.addView(row.apply(app, rows));
            }
            System.out.println("[start] service " + cls.getName() + " factory rows " + factory.getCount());
            shown = rows;
        } else if (ListenableWorker.class.isAssignableFrom(cls)) {
            WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                    new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
            Worker worker = (Worker) cls.getConstructor(Context.class, WorkerParameters.class).newInstance(app, params);
            System.out.println("[start] worker " + cls.getName() + " doWork " + worker.doWork());
        } else if (Service.class.isAssignableFrom(cls)) {
            Service service = Robolectric.buildService(cls.asSubclass(Service.class), intent).create().get();
            if (service instanceof JobIntentService) {
                // The job scheduler hands the enqueued work to onHandleWork (on a worker thread).
                Method work = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
                work.setAccessible(true);
                work.invoke(service, intent);
                System.out.println("[start] job " + cls.getName() + " handled " + intent);
            } else if (service instanceof JobService) {
                // The job scheduler binds a job service and starts the job; it gets no start command.
                System.out.println("[start] job " + cls.getName() + " onStartJob " + ((JobService) service).onStartJob(null));
            } else {
                service.onStartCommand(intent, 0, 1);
                System.out.println("[start] service " + cls.getName() + " started");
            }
        }
        ShadowLooper.idleMainLooper();
        printNotifications(app);
        front = follow(front);
        for (String typed : System.getProperty("type", "").split(",")) {
            int eq = typed.indexOf('=');
            if (eq < 0 || front == null) continue;
            View field = front.findViewById(app.getResources().getIdentifier(typed.substring(0, eq), "id", app.getPackageName()));
            System.out.println("[start] type " + typed + (field == null ? ": no such view" : ""));
            if (field instanceof android.widget.SearchView) ((android.widget.SearchView) field).setQuery(typed.substring(eq + 1), true);
            else if (field instanceof androidx.appcompat.widget.SearchView) ((androidx.appcompat.widget.SearchView) field).setQuery(typed.substring(eq + 1), true);
            else if (field instanceof TextView) ((TextView) field).setText(typed.substring(eq + 1));
            front = follow(front);
        }
        for (String id : System.getProperty("click", "").split(",")) {
            if (id.isEmpty() || front == null) continue;
            int res = id.matches("\\d+") ? Integer.parseInt(id)
                    : app.getResources().getIdentifier(id, "id", app.getPackageName());
            View view = front.findViewById(res);
            System.out.println("[start] click " + id + (view == null ? ": no such view" : ""));
            if (view != null) view.performClick();
            ShadowLooper.idleMainLooper();
            front = follow(front);
        }
        if (front == null && shown == null) return;
        View root = shown;
        if (front != null) {
            System.out.println("[start] foreground: " + front.getClass().getName()
                    + (front.isFinishing() ? " (finishing)" : ""));
            root = front.getWindow().getDecorView();
            if (front instanceof androidx.fragment.app.FragmentActivity) {
                // A dialog fragment's window is not in the activity's view tree.
                for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) front).getSupportFragmentManager().getFragments()) {
                    if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                        System.out.println("[start] dialog " + f.getClass().getName());
                        printTexts(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView());
                    }
                }
            }
        } else {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), root instanceof LinearLayout
                    ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    : View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        printTexts(root);
        for (com.google.android.gms.maps.internal.IGoogleMapDelegate map : com.google.android.gms.maps.internal.IGoogleMapDelegate.CREATED) {
            System.out.println("[start] map: " + map.describe());
        }
        shoot(root, "target/start.png");
    }

    private static int shots;

    /** Draws the view into a PNG at path. */
    private static void shoot(View root, String path) throws Exception {
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            File out = new File(path);
            try (FileOutputStream stream = new FileOutputStream(out)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("[start] screenshot: " + out.getAbsolutePath());
        }
    }

    /** The initialLayout of the widget provider's info (its manifest meta-data), as the launcher first shows it. */
    private static int initialLayout(Application app, ComponentName provider) throws Exception {
        int info = app.getPackageManager().getReceiverInfo(provider, PackageManager.GET_META_DATA)
                .metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
        try (XmlResourceParser xml = app.getResources().getXml(info)) {
            while (xml.next() != XmlResourceParser.START_TAG) { }
            return xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
        }
    }

    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        System.out.println("[start] activity " + cls.getName() + " resumed");
        shoot(controller.get().getWindow().getDecorView(), "target/start-" + (++shots) + "-" + cls.getSimpleName() + ".png");
        return controller.get();
    }

    /**
     * Launches each activity that the one in front starts, as Android would, waiting up to
     * -Dsettle seconds (default 8) for the next one: the splash moves on on a real-time timer.
     */
    private static Activity follow(Activity front) throws Exception {
        long settle = Long.getLong("settle", 8) * 1000;
        for (int hops = 0; hops < 10; hops++) {
            Intent next = null;
            for (long waited = 0; next == null && waited <= settle; waited += 100) {
                ShadowLooper.idleMainLooper();
                next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next == null) Thread.sleep(100);
            }
            if (next == null || next.getComponent() == null) return front;
            System.out.println("[start] started " + next.getComponent().getClassName());
            front = launch(next);
            ShadowLooper.idleMainLooper();
        }
        return front;
    }

    /** Each posted notification: id, title and text, and the texts of its custom view. */
    private static void printNotifications(Application app) {
        for (Notification n : Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            System.out.println("[start] notification on " + n.getChannelId() + ": " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT)
                    + (n.contentIntent == null ? "" : " / tap: " + Shadows.shadowOf(n.contentIntent).getSavedIntent().getExtras()));
            if (n.contentView != null) printTexts(n.contentView.apply(app, new LinearLayout(app)));
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("[start] text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
