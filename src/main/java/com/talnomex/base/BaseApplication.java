package com.talnomex.base;

import android.app.Application;

import androidx.core.content.ContextCompat;

/**
 * Base of the app's Application: keeps the running instance for code that has no Context.
 */
public class BaseApplication extends Application {
    protected static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // instance stays null until this line, so resolveColor must not be called before onCreate.
        instance = this;
    }

    /** The colour value of a colour resource, read through the application. */
    public static int resolveColor(int resId) {
        return ContextCompat.getColor(instance, resId);
    }
}
