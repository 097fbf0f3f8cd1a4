/*
 * Checks the emoji popup through the Ime helper. With prediction on, it types a letter, opens the
 * popup with its button, taps two grid cells and presses the popup's backspace child, asserting
 * the field text after each step. It then dismisses the popup and reopens it with key code -999.
 */
package com.melsavik.ArabicKeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.widget.GridView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmojiTest {

    @Test
    public void theEmojiButtonAndKeyOpenThePopupWhoseEmojisTypeAndWhoseBackspaceDeletes() {
        // Committed before binding so the setting is already stored when the service starts input.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("prefPrediction", true).commit();
        Ime ime = Ime.bind();
        ime.type("ب");
        ime.view.findViewById(R.id.btn_insert_emoticon).performClick();
        assertTrue(ime.service.popup.isShowing());
        LinearLayout content = (LinearLayout) ime.service.popup.getContentView();
        GridView grid = (GridView) content.getChildAt(0);
        // Grid positions 0 and 1 produce the two emojis asserted below; the clicked view is passed
        // as null since only position and id are used here.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 1);
        assertEquals("ب😀😂", ime.text());
        // Child 1 of the popup content acts as backspace; idling the main looper lets the deletion
        // reach the field before the text is checked.
        content.getChildAt(1).performClick();
        Ime.idle();
        assertEquals("ب😀", ime.text());
        // Two more presses remove the remaining emoji and the letter, leaving the field empty.
        content.getChildAt(1).performClick();
        content.getChildAt(1).performClick();
        Ime.idle();
        assertEquals("", ime.text());

        ime.service.popup.dismiss();
        assertFalse(ime.service.popup.isShowing());
        ime.keys(-999);
        assertTrue(ime.service.popup.isShowing());
    }
}
