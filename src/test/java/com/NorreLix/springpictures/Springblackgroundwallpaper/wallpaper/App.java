package com.NorreLix.springpictures.Springblackgroundwallpaper.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests do as the host would: start the app, run the main looper, grant, follow intents. */
final class App {
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private App() {
    }

    static abhay start() {
        abhay app = Robolectric.buildActivity(abhay.class).setup().get();
        idle();
        return app;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("satisfytheatre", 0);
    }

    /** Starts the activity that the intent names, as the host would, and runs it. */
    static <T extends Activity> T follow(Intent intent, Class<T> type) throws ClassNotFoundException {
        Class<? extends Activity> named = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity started = Robolectric.buildActivity(named, intent).setup().get();
        idle();
        return type.cast(started);
    }

    static String today() {
        return new java.sql.Date(System.currentTimeMillis()).toString().replace("-", "");
    }
}
