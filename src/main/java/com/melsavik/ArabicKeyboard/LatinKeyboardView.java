/*
 * Extends the library keyboard view so that long presses on certain keys send one fixed extra key
 * code, and so that small hint characters are painted over those keys after normal drawing.
 * onLongPress compares the pressed key's label against a chain of literal strings and forwards the
 * matching code to the registered action listener. onDraw walks every key of the current keyboard
 * and draws the hint that matches its label, in a color chosen from a theme index read from
 * default shared preferences on each draw. getKeyboard narrows the base class result to
 * LatinKeyboard, and the draw loop relies on that.
 */
package com.melsavik.ArabicKeyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.hijamoya.keyboardview.Keyboard;
import com.hijamoya.keyboardview.KeyboardView;

import java.util.List;

public class LatinKeyboardView extends KeyboardView {

    /**
     * Negative codes are passed to the action listener for actions rather than characters;
     * KEYCODE_OPTIONS is the only one this class sends itself.
     */
    static final int KEYCODE_OPTIONS = -100;
    static final int KEYCODE_ALLEMOJI = -999;
    static final int KEYCODE_SMEMOJI = -301;
    static final int KEYCODE_ASSENDING = -402;
    static final int KEYCODE_EMOJI = -300;
    static final int KEYCODE_URDU = -14;
    static final int KEYCODE_SETTING = -16;
    static final int KEYCODE_THEMES = -17;
    static final int KEYCODE_ENGLISH = -15;

    /**
     * Has the same value as KEYCODE_OPTIONS, so a listener that receives -100 cannot tell which of
     * the two was meant.
     */
    static final int KEYCODE_CHANGE = -100;
    static final int KEYCODE_ENGLISH_BACK = -12;
    static final int KEYCODE_ENGLISH_SHIFT = -11;

    static final int KEYCODE_ENGLISH_SYMBOLS = -200;

    static final int KEYCODE_URDU_SHIFT = -800;
    /**
     * Reassigned on every onDraw call and only read within that call.
     */
    private SharedPreferences mSharedPreferences;

    /**
     * Has the same value as KEYCODE_ENGLISH, -15.
     */
    static final int KEYCODE_ads = -15;

    public LatinKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LatinKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected boolean onLongPress(Keyboard.Key key) {


        // Keys without a label skip every custom mapping, including the cancel-key check, and go
        // straight to the base class handling.
        if (key.label != null) {

            // Checked before any label match: a long press on a key whose first code is the
            // library's cancel code sends KEYCODE_OPTIONS.
            if (key.codes[0] == Keyboard.KEYCODE_CANCEL) {
                // Returning true after onKey reports the long press as handled, so the base class
                // handling does not run for this key.
                getOnKeyboardActionListener().onKey(KEYCODE_OPTIONS, null);
                return true;
            } else if (key.label.equals("\u06cc")) {
                getOnKeyboardActionListener().onKey(1656, null);
                return true;
            } else if (key.label.equals("ه")) {
                getOnKeyboardActionListener().onKey(1726, null);
                return true;
            } else if (key.label.equals("ض")) {
                getOnKeyboardActionListener().onKey(1614, null);
                return true;
            } else if (key.label.equals("ص")) {
                getOnKeyboardActionListener().onKey(1611, null);
                return true;
            } else if (key.label.equals("ث")) {
                getOnKeyboardActionListener().onKey(1615, null);
                return true;
            } else if (key.label.equals("ق")) {
                getOnKeyboardActionListener().onKey(1612, null);
                return true;
            } else if (key.label.equals("ش")) {
                getOnKeyboardActionListener().onKey(1616, null);
                return true;
            } else if (key.label.equals("س")) {
                getOnKeyboardActionListener().onKey(1613, null);
                return true;
            } else if (key.label.equals("ي")) {
                getOnKeyboardActionListener().onKey(1617, null);
                return true;
            } else if (key.label.equals("ب")) {
                getOnKeyboardActionListener().onKey(1648, null);
                return true;
            } else if (key.label.equals("ت")) {
                getOnKeyboardActionListener().onKey(1600, null);
                return true;
            } else if (key.label.equals("ذ")) {
                getOnKeyboardActionListener().onKey(1619, null);
                return true;
            } else if (key.label.equals("ء")) {
                getOnKeyboardActionListener().onKey(1618, null);
                return true;
            } else if (key.label.equals("ٶ")) {
                getOnKeyboardActionListener().onKey(1620, null);
                return true;
            } else if (key.label.equals("ر")) {
                getOnKeyboardActionListener().onKey(1621, null);
                return true;
            }
            // long press on the top letter row types the digit shown on the key
            if (key.label.equals("q")) {
                // For example, q sends 49, the character code of '1', and p sends 48, the code of
                // '0'. These match the digit hints that onDraw paints over these keys.
                getOnKeyboardActionListener().onKey(49, null);
                return true;
            } else if (key.label.equals("w")) {
                getOnKeyboardActionListener().onKey(50, null);
                return true;
            } else if (key.label.equals("e")) {
                getOnKeyboardActionListener().onKey(51, null);
                return true;
            } else if (key.label.equals("r")) {
                getOnKeyboardActionListener().onKey(52, null);
                return true;
            } else if (key.label.equals("t")) {
                getOnKeyboardActionListener().onKey(53, null);
                return true;
            } else if (key.label.equals("y")) {
                getOnKeyboardActionListener().onKey(54, null);
                return true;
            } else if (key.label.equals("u")) {
                getOnKeyboardActionListener().onKey(55, null);
                return true;
            } else if (key.label.equals("i")) {
                getOnKeyboardActionListener().onKey(56, null);
                return true;
            } else if (key.label.equals("o")) {
                getOnKeyboardActionListener().onKey(57, null);
                return true;
            } else if (key.label.equals("p")) {
                getOnKeyboardActionListener().onKey(48, null);
                return true;
            }


        }


        // Reached for unlabeled keys and for labels with no mapping above.
        return super.onLongPress(key);
    }

    @Override
    public LatinKeyboard getKeyboard() {
        // The cast throws ClassCastException if a keyboard that is not a LatinKeyboard has been
        // set on this view.
        return (LatinKeyboard) super.getKeyboard();
    }


    @Override
    public void onDraw(Canvas canvas) {

        // Keys are drawn first so that the hints below land on top of them.
        super.onDraw(canvas);

        // The three paints differ only in text size, which comes from dimension resources; all of
        // them center text horizontally on the x passed to drawText.
        TextPaint labelWhitePaint = new TextPaint();
        labelWhitePaint.setTextAlign(Paint.Align.CENTER);
        labelWhitePaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.assistantKey_text_size));

        TextPaint smallPaintWhite = new TextPaint();
        smallPaintWhite.setTextAlign(Paint.Align.CENTER);
        smallPaintWhite.setTextSize(getResources().getDimensionPixelSize(R.dimen.assistantKey_text_size_small));

        TextPaint shiftKeyPaint = new TextPaint();
        shiftKeyPaint.setTextAlign(Paint.Align.CENTER);
        shiftKeyPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.assistantKey_text_size_large));
        shiftKeyPaint.setStyle(Paint.Style.FILL);

        // Preferences are read on every redraw, so a theme change shows the next time the view
        // draws; a missing value counts as theme 0.
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        String key = getResources().getString(R.string.theme_pref);
        int themeIndex = mSharedPreferences.getInt(key, 0);

        // themes 7 and 11 get light gray hint text, all others gray
        if (themeIndex == 7 || themeIndex == 11) {
            smallPaintWhite.setColor(Color.LTGRAY);
            shiftKeyPaint.setColor(Color.LTGRAY);
            labelWhitePaint.setColor(Color.LTGRAY);
        } else {
            labelWhitePaint.setColor(Color.GRAY);
            shiftKeyPaint.setColor(Color.GRAY);
            smallPaintWhite.setColor(Color.GRAY);
        }

        List<Keyboard.Key> keys = getKeyboard().getKeys();
        for (Keyboard.Key k : keys) {


            // The branches below call equals on the label, so null labels must be skipped first.
            if (k.label == null) {
                continue;
            }


            // These are vertical offsets in pixels from a key's top edge; they do not depend on
            // the key but are looked up again for each key.
            int Y_one = getResources().getDimensionPixelSize(R.dimen.dp16);
            int Y_two = getResources().getDimensionPixelSize(R.dimen.dp13);
            int Y_three = getResources().getDimensionPixelSize(R.dimen.dp24);

            int Y_four = getResources().getDimensionPixelSize(R.dimen.dp21);

            // This is a horizontal shift in raw pixels, not scaled by screen density, added to the
            // key's center.
            int extraGap = 20;


            if (k.label.equals("q")) {

                // With CENTER alignment the digit is centered extraGap pixels right of the key
                // center: a key at x 100 with width 80 gets its hint at x 160. Its y is the key
                // top plus Y_two.
                canvas.drawText("1", k.x + k.width / 2 + extraGap, k.y + Y_two, smallPaintWhite);

            } else if (k.label.equals("w")) {
                canvas.drawText("2", k.x + k.width / 2 + extraGap, k.y + Y_two, smallPaintWhite);
            } else if (k.label.equals("e")) {

                canvas.drawText("3", k.x + k.width / 2 + extraGap, k.y + Y_two, smallPaintWhite);
            } else if (k.label.equals("r")) {
                canvas.drawText("4", k.x + k.width / 2 + extraGap, k.y + Y_two, smallPaintWhite);
            } else if (k.label.equals("t")) {
                canvas.drawText("5", k.x + k.width / 2 + extraGap, k.y + Y_two, smallPaintWhite);
            } else if (k.label.equals("y")) {
                canvas.drawText("6", k.x + k.width / 2 + extraGap, k.y + Y_two, smallPaintWhite);
            } else if (k.label.equals("u")) {
                canvas.drawText("7", k.x + k.width / 2 + extraGap, k.y + Y_two, smallPaintWhite);
            } else if (k.label.equals("i")) {
                canvas.drawText("8", k.x + k.width / 2 + extraGap, k.y + Y_two, smallPaintWhite);
            } else if (k.label.equals("o")) {
                canvas.drawText("9", k.x + k.width / 2 + extraGap, k.y + Y_two, smallPaintWhite);
            } else if (k.label.equals("p")) {
                canvas.drawText("0", k.x + k.width / 2 + extraGap, k.y + Y_two, smallPaintWhite);
            } else if (k.label.equals("\u06cc")) {
                // The Arabic-script branches use their own horizontal shifts of 10 to 19 pixels
                // and other vertical offsets instead of extraGap and Y_two. Most of them use the
                // large paint; this branch uses the base-size paint.
                canvas.drawText("ٸ", k.x + k.width / 2 + 15, k.y + Y_two, labelWhitePaint);
            } else if (k.label.equals("۔")) {
                // This label gets a hint but has no long press mapping, so its long press goes to
                // the base class.
                canvas.drawText("ّ", k.x + k.width / 2 + extraGap, k.y + Y_three, shiftKeyPaint);
            } else if (k.label.equals("ض")) {
                canvas.drawText("َ", k.x + k.width / 2 + 18, k.y + Y_four, shiftKeyPaint);
            } else if (k.label.equals("ص")) {
                canvas.drawText("ً", k.x + k.width / 2 + 18, k.y + Y_four, shiftKeyPaint);
            } else if (k.label.equals("ش")) {
                // Y_one is used for this key and for the س, ت and ر keys; the other branches in
                // this group use Y_four.
                canvas.drawText("ِ", k.x + k.width / 2 + 18, k.y + Y_one, shiftKeyPaint);
            } else if (k.label.equals("س")) {
                canvas.drawText("ٍ", k.x + k.width / 2 + 18, k.y + Y_one, shiftKeyPaint);
            } else if (k.label.equals("ث")) {
                canvas.drawText("ُ", k.x + k.width / 2 + 18, k.y + Y_four, shiftKeyPaint);
            } else if (k.label.equals("ق")) {
                canvas.drawText("ٌ", k.x + k.width / 2 + 18, k.y + Y_four, shiftKeyPaint);
            } else if (k.label.equals("ي")) {
                canvas.drawText("ّ", k.x + k.width / 2 + 18, k.y + Y_four, shiftKeyPaint);
            } else if (k.label.equals("ء")) {
                canvas.drawText("ْ", k.x + k.width / 2 + 18, k.y + Y_four, shiftKeyPaint);
            } else if (k.label.equals("ذ")) {
                canvas.drawText("ٓ", k.x + k.width / 2 + 18, k.y + Y_four, shiftKeyPaint);
            } else if (k.label.equals("ت")) {
                canvas.drawText("ـ", k.x + k.width / 2 + 18, k.y + Y_one, shiftKeyPaint);
            } else if (k.label.equals("ب")) {
                canvas.drawText("ٰ", k.x + k.width / 2 + 19, k.y + Y_four, shiftKeyPaint);
            } else if (k.label.equals("ٶ")) {
                canvas.drawText("ٔ", k.x + k.width / 2 + 18, k.y + Y_four, shiftKeyPaint);
            } else if (k.label.equals("ر")) {
                canvas.drawText("ٕ", k.x + k.width / 2 + 18, k.y + Y_one, shiftKeyPaint);
            } else if (k.label.toString().equals("൩")) {
                canvas.drawText("ൎ", k.x + k.width / 2 + 10, k.y + Y_two, labelWhitePaint);
            }


        }
    }

}
