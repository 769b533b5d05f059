package com.velreza.liveradar.weathermap;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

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
 * [-Dsettle=SECONDS]}.
 * With no start it launches the manifest's launcher activity, follows the activities each one
 * starts, clicks the given view ids (names in R.id or numbers), prints the foreground activity and
 * its visible texts, and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartDriver {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application: " + app.getClass().getName());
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
        if (Activity.class.isAssignableFrom(cls)) {
            front = launch(intent);
        } else if (AppWidgetProvider.class.isAssignableFrom(cls)) {
            ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(app));
            widgets.setAllowedToBindAppWidgets(true);
            int id = widgets.createWidget(cls.asSubclass(AppWidgetProvider.class), 0);
            System.out.println("[start] widget " + cls.getName() + " id " + id);
        } else if (BroadcastReceiver.class.isAssignableFrom(cls)) {
            ((BroadcastReceiver) cls.getDeclaredConstructor().newInstance()).onReceive(app, intent);
            System.out.println("[start] receiver " + cls.getName() + " received " + intent);
        } else if (Service.class.isAssignableFrom(cls)) {
            Robolectric.buildService(cls.asSubclass(Service.class), intent).create().startCommand(0, 1);
            System.out.println("[start] service " + cls.getName() + " started");
        }
        ShadowLooper.idleMainLooper();
        front = follow(front);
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
        if (front == null) return;
        System.out.println("[start] foreground: " + front.getClass().getName()
                + (front.isFinishing() ? " (finishing)" : ""));
        View root = front.getWindow().getDecorView();
        printTexts(root);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            File out = new File("target/start.png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("[start] screenshot: " + out.getAbsolutePath());
        }
    }

    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        System.out.println("[start] activity " + cls.getName() + " resumed");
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

    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("[start] text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
