/*
 * Stores the first Application instance created in a static field so other code can reach it.
 */
package com.melsavik.ArabicKeyboard;

import android.app.Application;

public class AppClass extends Application {

    public static AppClass appClass = null;

    @Override
    public void onCreate() {
        super.onCreate();
        if (appClass == null) {
            appClass = this;
        }
    }
}
