package com.hijamoya.keyboardview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the keyboardview library's KeyboardView, which no registry serves: it hands on to
 * the framework's android.inputmethodservice.KeyboardView (OnKeyboardActionListener is inherited
 * from there). Its styles set the android: key attributes and a keyPreviewLayout.
 */
public class KeyboardView extends android.inputmethodservice.KeyboardView {
    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
