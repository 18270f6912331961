package com.talnomex;

import com.talnomex.base.BaseApplication;

/**
 * The app's Application, named in the manifest.
 */
public class AppApplication extends BaseApplication {

    /**
     * Null before BaseApplication.onCreate; the cast needs AppApplication to be the running
     * Application.
     */
    public static AppApplication getInstance() {
        return (AppApplication) instance;
    }
}
