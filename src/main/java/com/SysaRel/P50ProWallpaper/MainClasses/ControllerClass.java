/*
 * Application subclass exposing itself statically; getInstance returns null until the system has
 * called onCreate.
 */
package com.SysaRel.P50ProWallpaper.MainClasses;

import android.app.Application;

public class ControllerClass extends Application {

    private static ControllerClass instance;

    public static ControllerClass getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
