/*
 * Lazily creates one shared instance with int and boolean getters and setters. Each goes through
 * PreferenceManager's default preferences for the given context. Saves use apply, so the disk
 * write happens in the background, while reads in the same process see the new value at once.
 */
package com.melsavik.ArabicKeyboard.Utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads and writes single values by key in the default shared preferences, the store the keyboard
 * and the settings screens share.
 */
public class My_Shared {

    private static My_Shared instance;

    public static My_Shared getInstance() {
        if (instance == null) {
            instance = new My_Shared();
        }
        return instance;
    }

    public int getIntValueFromPreference(String key, int defaultValue, Context context) {
        // Returns defaultValue when the key is absent.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }

    public void saveIntToPreferences(String key, int value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }

    public boolean getBooleanValueFromPreference(String key, boolean defaultValue, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public void saveBooleanToPreferences(String key, boolean value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
