/*
 * Builds the keyboard's keys as LatinKey objects from the layout XML and remembers the key whose
 * first code is 10 (newline) as the enter key. setImeOptions then changes that key's icon or label
 * to match the editor's action. It works only after the layout has been parsed, because mEnterKey
 * is set while the keys are created. If no key has code 10, setImeOptions does nothing. It also
 * sets the shared static flag ad_will_show.
 */
package com.melsavik.ArabicKeyboard;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.view.inputmethod.EditorInfo;

import com.hijamoya.keyboardview.Keyboard;

public class LatinKeyboard extends Keyboard {
    static final int KEYCODE_CHANGE = -100;
    static final int KEYCODE_ENGLISH = -15;
    static final int KEYCODE_ENGLISH_BACK = -12;
    static final int KEYCODE_ENGLISH_SHIFT = -11;
    static final int KEYCODE_ENGLISH_SYMBOLS = -200;
    static final int KEYCODE_SETTING = -16;
    static final int KEYCODE_THEMES = -17;
    static final int KEYCODE_URDU = -14;
    public static Boolean ad_will_show = false;
    private Key mEnterKey;

    public LatinKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

    @Override
    protected Keyboard.Key createKeyFromXml(Resources resources, Keyboard.Row row, int x, int y, XmlResourceParser xmlResourceParser) {
        LatinKey latinKey = new LatinKey(resources, row, x, y, xmlResourceParser);
        // If several keys have first code 10, the last one created becomes the enter key.
        if (latinKey.codes[0] == 10) {
            this.mEnterKey = latinKey;
        }
        return latinKey;
    }

    static class LatinKey extends Keyboard.Key {
        public LatinKey(Resources resources, Keyboard.Row row, int x, int y, XmlResourceParser xmlResourceParser) {
            super(resources, row, x, y, xmlResourceParser);
        }

        @Override
        public boolean isInside(int x, int y) {
            // The key with code -3 has its touch area shifted by 10 pixels
            return super.isInside(x, this.codes[0] == KEYCODE_CANCEL ? y - 10 : y);
        }
    }

    /**
     * Each action sets one look for the key: GO shows the go label, SEARCH shows a search icon,
     * SEND shows the send label, NEXT shows the next label, and anything else shows the enter
     * icon. Icon and label are cleared in opposite pairs so only one of them is displayed. The GO,
     * SEND and NEXT paths also clear iconPreview. ad_will_show is set to false for GO and SEARCH
     * and to true otherwise. For example, imeOptions 0x2 (IME_ACTION_GO) gives the go label and
     * false.
     */
    void setImeOptions(Resources resources, int imeOptions) {
        Key key = this.mEnterKey;
        if (key != null) {
            // Action bits together with the no-enter-action flag
            int action = imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION);
            // With the no-enter-action flag set, 0x40000003 is not IME_ACTION_SEARCH, so search falls
            // to the plain enter icon.
            if (action != EditorInfo.IME_ACTION_GO) {
                if (action != EditorInfo.IME_ACTION_SEARCH) {
                    if (action != EditorInfo.IME_ACTION_SEND) {
                        if (action != EditorInfo.IME_ACTION_NEXT) {
                            key.icon = resources.getDrawable(R.drawable.enter_key);
                            this.mEnterKey.label = null;
                            ad_will_show = true;
                            return;
                        }
                        key.iconPreview = null;
                        this.mEnterKey.icon = null;
                        ad_will_show = true;
                        this.mEnterKey.label = resources.getText(R.string.label_next_key);
                    } else {
                        key.iconPreview = null;
                        this.mEnterKey.icon = null;
                        ad_will_show = true;
                        this.mEnterKey.label = resources.getText(R.string.label_send_key);
                    }
                } else {
                    key.icon = resources.getDrawable(R.drawable.ic_baseline_search_24);
                    this.mEnterKey.label = null;
                    ad_will_show = false;
                }
            } else {
                key.iconPreview = null;
                this.mEnterKey.icon = null;
                this.mEnterKey.label = resources.getText(R.string.label_go_key);
                ad_will_show = false;
            }
        }
    }
}
