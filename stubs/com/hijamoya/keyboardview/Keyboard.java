package com.hijamoya.keyboardview;

import android.content.Context;

/**
 * Stand-in for the keyboardview library's Keyboard, which no registry serves: it hands on to the
 * framework's android.inputmethodservice.Keyboard (Key and Row are inherited from there), so the
 * layouts in res/xml use the framework's android: key attributes.
 */
public class Keyboard extends android.inputmethodservice.Keyboard {
    public Keyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }
}
