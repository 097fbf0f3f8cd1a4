package com.melsavik.ArabicKeyboard;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.melsavik.english.arabic.language.keyboard.typing";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 24;
    public static final String VERSION_NAME = "1.2.4";
}
