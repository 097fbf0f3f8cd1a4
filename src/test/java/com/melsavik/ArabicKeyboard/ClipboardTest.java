/*
 * Robolectric tests of the clipboard history, from a system copy through the keyboard's clipboard
 * panel to the database. copy puts plain text on the system clipboard and advances the main looper
 * three seconds so the bound keyboard can store it. openPanel taps the clip key and idles so the
 * list is filled. Each test binds the input method to a test editor through Ime.bind, then checks
 * stored notes, panel visibility, typed text or the clear-all popup.
 */
package com.melsavik.ArabicKeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.View;
import android.widget.ListView;

import com.melsavik.ArabicKeyboard.Clipboard.ClipDatabaseHelper;
import com.melsavik.ArabicKeyboard.Clipboard.Note;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClipboardTest {

    private ClipboardManager clipboard;
    private ClipDatabaseHelper db;

    @Before
    public void setUp() {
        // Opens a second helper on the same clipboard_db file the keyboard writes to, so the tests
        // read what the keyboard stored.
        clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        db = new ClipDatabaseHelper(RuntimeEnvironment.getApplication());
    }

    private void copy(String text) {
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        // Three seconds of looper time lets any delayed clipboard handling run before the next
        // step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static List<String> texts(List<Note> notes) {
        List<String> texts = new ArrayList<>();
        for (Note note : notes) texts.add(note.getNote());
        return texts;
    }

    /** Opens the clipboard panel with the stored entries. */
    private static ListView openPanel(Ime ime) {
        ime.view.findViewById(R.id.btn_clip).performClick();
        Ime.idle();
        return ime.view.findViewById(R.id.clipbord_grid);
    }

    @Test
    public void aCopyAnywhereIsStoredOnce() {
        Ime.bind();
        copy("hello");
        copy("hello");
        copy("world");
        // Copying the same text twice adds one row, and the newest copy comes first.
        assertEquals(List.of("world", "hello"), texts(db.getAllNotes()));
    }

    @Test
    public void thePanelListsTheEntriesATapTypesOneAndDeleteRemovesIt() {
        // The prediction preference is set before bind so the keyboard reads it when it starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("prefPrediction", true).commit();
        Ime ime = Ime.bind();
        ListView empty = openPanel(ime);
        // With no entries the panel shows its empty message and hides the list; down brings the
        // keys back.
        assertEquals(View.VISIBLE, ime.view.findViewById(R.id.no_file_found).getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
        ime.view.findViewById(R.id.down).performClick();
        assertEquals(View.VISIBLE, ime.service.mInputView.getVisibility());

        copy("hello");
        copy("world");
        ListView list = openPanel(ime);
        assertEquals(View.VISIBLE, ime.view.findViewById(R.id.clipboaerd_layout).getVisibility());
        assertEquals(View.GONE, ime.service.mInputView.getVisibility());
        assertEquals(2, list.getAdapter().getCount());
        ime.type("ب");
        // Position 1 is hello, the older entry, because the list is newest first; it is typed
        // after the Arabic letter with a trailing space.
        list.performItemClick(null, 1, 1);
        assertEquals("بhello ", ime.text());
        ime.keys('ت');
        assertEquals("بhello ت", ime.text());

        // Row 0 is world; its delete button removes it from both the database and the adapter
        // after two seconds of looper time.
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.delete).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(List.of("hello"), texts(db.getAllNotes()));
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void clearingAllAsksFirstYesEmptiesTheHistoryNoKeepsIt() {
        Ime ime = Ime.bind();
        copy("hello");
        openPanel(ime);
        ime.view.findViewById(R.id.images).performClick();
        // The clear-all button opens the confirmation popup; cancel closes it and the entry
        // survives.
        assertTrue(ime.service.dialogAlert.isShowing());
        ime.service.dialogAlert.getContentView().findViewById(R.id.cancle).performClick();
        assertFalse(ime.service.dialogAlert.isShowing());
        assertEquals(1, db.getNotesCount());

        ime.view.findViewById(R.id.images).performClick();
        // Yes clears every row, and the panel falls back to its empty message.
        ime.service.dialogAlert.getContentView().findViewById(R.id.txtExitYes).performClick();
        assertEquals(0, db.getNotesCount());
        assertEquals(View.VISIBLE, ime.view.findViewById(R.id.no_file_found).getVisibility());
    }

    @Test
    public void thePanelsKeysTypeAndReturnToTheKeyboard() {
        // A multi-line editor, so the expected text can hold a newline between the panel's keys
        // and the later comma.
        Ime ime = Ime.bind(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, 0);
        openPanel(ime);
        ime.view.findViewById(R.id.comma).performClick();
        ime.view.findViewById(R.id.dot).performClick();
        ime.view.findViewById(R.id.space).performClick();
        ime.view.findViewById(R.id.back).performClick();
        ime.keys(-15);
        ime.view.findViewById(R.id.comma).performClick();
        Ime.idle();
        assertEquals("،. \n,", ime.text());
        // eng leaves the panel and shows the keys again.
        ime.view.findViewById(R.id.eng).performClick();
        assertEquals(View.VISIBLE, ime.service.mInputView.getVisibility());
        assertEquals(View.GONE, ime.view.findViewById(R.id.clipboaerd_layout).getVisibility());
    }

    @Test
    public void theDatabaseKeepsEntriesNewestFirstAndDeletesByEntry() {
        db.insertNote("one");
        // Quotes, a semicolon and SQL words are stored and read back unchanged, because the helper
        // passes text as bound values.
        db.insertNote("it's \"two\"; DROP TABLE notes");
        db.insertNote("three");
        List<Note> notes = db.getAllNotes();
        assertEquals(List.of("three", "it's \"two\"; DROP TABLE notes", "one"), texts(notes));
        // Deleting through a Note from getAllNotes removes only that row.
        db.deleteNote(notes.get(1));
        assertEquals(List.of("three", "one"), texts(db.getAllNotes()));
        assertEquals(2, db.getNotesCount());
        db.deleteallNotes();
        assertEquals(0, db.getNotesCount());
    }
}
