/*
 * Checks English word prediction: letters compose, a RecyclerView strip shows suggestions from
 * Dictionary_uni, and taps, separators, backspace and autocompletion commit words. It also covers
 * editor completions in fullscreen and the vibration and key-preview preferences. It tests the
 * AutoCompletion trie, the StringUtil case rule and the Dictionary_uni loader on their own. Before
 * each test, INPUT_LANGUAGE 1 and prefPrediction true are stored ahead of binding, and tests
 * needing suggestions wait for the dictionary's background load.
 */
package com.melsavik.ArabicKeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PredictionTest {

    private SharedPreferences prefs;

    @Before
    public void englishWithPrediction() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putInt("INPUT_LANGUAGE", 1).putBoolean("prefPrediction", true).commit();
    }

    /** Waits for Dictionary_uni's background load of res/raw/dict. */
    static void awaitDictionary() throws InterruptedException {
        // Polls at most 500 times, 10 ms apart, for about five seconds, until the shared instance
        // suggests something for th. Idling the main looper between polls lets posted results run.
        // On timeout it returns silently and the later assertions fail.
        for (int i = 0; i < 500 && Dictionary_uni.getInstance(null).complete("th").isEmpty(); i++) {
            Thread.sleep(10);
            Ime.idle();
        }
    }

    private static RecyclerView strip(Ime ime) {
        return ime.view.findViewById(R.id.prediction);
    }

    /** The strip's row at position, bound as the RecyclerView binds it. */
    @SuppressWarnings("unchecked")
    private static TextView row(Ime ime, int position) {
        // Creates a new holder and binds it at the position directly, so a row can be read without
        // laying out the strip; each call yields a fresh view.
        RecyclerView strip = strip(ime);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = strip.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(strip, 0);
        adapter.bindViewHolder(holder, position);
        return (TextView) holder.itemView;
    }

    @Test
    public void lettersComposeTheStripSuggestsInTheTypedCaseAndATapCommitsWithASpace() throws Exception {
        Ime ime = Ime.bind();
        awaitDictionary();
        // Composing th makes the strip visible with the as row 0. Tapping it commits the word plus
        // a space and hides the strip.
        ime.type("th");
        assertEquals(View.VISIBLE, strip(ime).getVisibility());
        assertEquals("the", row(ime, 0).getText().toString());
        row(ime, 0).performClick();
        Ime.idle();
        assertEquals("the ", ime.text());
        assertEquals(View.INVISIBLE, strip(ime).getVisibility());

        // Uppercase input gives an uppercase suggestion. After a hardware delete leaves T, the row
        // reads The, following the case rule tested below.
        ime.type("TH");
        assertEquals("THE", row(ime, 0).getText().toString());
        // onKeyDown must claim KEYCODE_DEL; report then tells the service the composing region
        // shrank so the strip rebinds.
        assertTrue(ime.service.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)));
        ime.report();
        assertEquals("The", row(ime, 0).getText().toString());
        assertEquals("the T", ime.text());
    }

    @Test
    public void aSeparatorCommitsTheWordAndAutocompletionTheTopSuggestion() throws Exception {
        Ime ime = Ime.bind();
        awaitDictionary();
        ime.type("th");
        // The next key comes before the editor reports the committed word.
        ime.service.onKey(' ', null);
        // Without autocompletion, a separator commits th exactly as typed.
        ime.keys('a', ' ');
        assertEquals("th a ", ime.text());
        // With prefAutoComplate on, the period replaces th with the top suggestion before it is
        // appended.
        prefs.edit().putBoolean("prefAutoComplate", true).commit();
        ime.type("th.");
        assertEquals("th a the.", ime.text());
    }

    @Test
    public void withPredictionOffOrInEmailFieldsLettersGoStraightInAndTheStripStaysHidden() throws Exception {
        // With prediction off, letters go straight into the field and the strip stays hidden.
        prefs.edit().putBoolean("prefPrediction", false).commit();
        Ime ime = Ime.bind();
        awaitDictionary();
        ime.type("th");
        assertEquals("th", ime.text());
        assertEquals(View.INVISIBLE, strip(ime).getVisibility());

        // An email field bypasses prediction even with prefPrediction on.
        prefs.edit().putBoolean("prefPrediction", true).commit();
        ime.field.setText("");
        ime.start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, 0, ime.activity.getPackageName());
        ime.type("th");
        assertEquals("th", ime.text());
        assertEquals(View.INVISIBLE, strip(ime).getVisibility());
    }

    @Test
    public void editorCompletionsInFullscreenAreListedAndCommitted() {
        List<String> committed = new ArrayList<>();
        Ime ime = Ime.bind();
        // Records each completion the service commits through onCommitCompletion.
        EditText field = new EditText(ime.activity) {
            @Override
            public void onCommitCompletion(CompletionInfo text) {
                committed.add(text.getText().toString());
            }
        };
        ((ViewGroup) ime.field.getParent()).addView(field);
        field.requestFocus();
        ime.field = field;
        // Sets the service's fullscreen state by reflection, as completions are checked in
        // fullscreen.
        ReflectionHelpers.setField(ime.service, "mIsFullscreen", true);
        ime.start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE, 0, ime.activity.getPackageName());
        ime.service.onDisplayCompletions(new CompletionInfo[]{
                new CompletionInfo(1, 0, "Cairo"), new CompletionInfo(2, 1, "Casablanca")});
        assertEquals(View.VISIBLE, strip(ime).getVisibility());
        // Row 1 holds the second completion, and clicking it commits that CompletionInfo to the
        // field.
        assertEquals("Casablanca", row(ime, 1).getText().toString());
        row(ime, 1).performClick();
        assertEquals(List.of("Casablanca"), committed);
    }

    @Test
    public void vibrationAndKeyPreviewFollowThePreferencesWhileTheKeyboardRuns() {
        Ime ime = Ime.bind();
        Vibrator vibrator = (Vibrator) ime.service.getSystemService(Context.VIBRATOR_SERVICE);
        ime.type("a");
        assertFalse(shadowOf(vibrator).isVibrating());
        // Changed after bind, the preferences apply to the next key, so they are read while the
        // keyboard runs.
        prefs.edit().putBoolean("prefVibrate", true).putBoolean("prefKeyPreview", false).commit();
        ime.type("b");
        assertTrue(shadowOf(vibrator).isVibrating());
        ime.service.onPress('c');
        assertFalse(ime.service.mInputView.isPreviewEnabled());
        prefs.edit().putBoolean("prefKeyPreview", true).commit();
        ime.service.onPress('c');
        assertTrue(ime.service.mInputView.isPreviewEnabled());
        // Even with preview on, pressing code 32, a space, leaves preview disabled.
        ime.service.onPress(32);
        assertFalse(ime.service.mInputView.isPreviewEnabled());
    }

    @Test
    public void autoCompletionListsThePrefixesWordsInDictionaryOrder() {
        // the is inserted twice but listed once. Results keep the order words were first inserted,
        // and a prefix that is itself a word, like then, returns that word.
        AutoCompletion trie = new AutoCompletion();
        for (String word : new String[]{"the", "to", "that", "then", "the", "tea", "a"}) {
            trie.insert(word);
        }
        assertEquals(List.of("the", "that", "then"), new ArrayList<>(trie.autoComplete("th")));
        assertEquals(List.of("the", "to", "that", "then", "tea"), new ArrayList<>(trie.autoComplete("t")));
        assertEquals(List.of("then"), new ArrayList<>(trie.autoComplete("then")));
        assertTrue(trie.autoComplete("x").isEmpty());
    }

    @Test
    public void suggestionsTakeTheTypedWordsCase() {
        // Per the cases: a lowercase first letter gives lowercase, a single or leading capital
        // followed by lowercase gives a capitalised word, and two or more capitals give all caps.
        assertEquals("the", StringUtil.normalizeWordCasePreserve("th", "the"));
        assertEquals("The", StringUtil.normalizeWordCasePreserve("Th", "the"));
        assertEquals("The", StringUtil.normalizeWordCasePreserve("T", "the"));
        assertEquals("THE", StringUtil.normalizeWordCasePreserve("TH", "the"));
        assertEquals("the", StringUtil.normalizeWordCasePreserve("tH", "the"));
    }

    @Test
    public void theDictionaryLoadsItsLinesInTheBackgroundAndAFailedReadLeavesItEmpty() throws Exception {
        // The constructor loads on a background thread, hence the polling. The padded line " cat "
        // comes back as cat, so lines are trimmed.
        InputStream words = new ByteArrayInputStream(" cat \ncar\n\ndog\n".getBytes(StandardCharsets.UTF_8));
        Dictionary_uni dictionary = new Dictionary_uni(words);
        for (int i = 0; i < 500 && dictionary.complete("ca").isEmpty(); i++) {
            Thread.sleep(10);
            Ime.idle();
        }
        assertEquals(List.of("cat", "car"), new ArrayList<>(dictionary.complete("ca")));

        // Every read from this stream throws; after waiting, the dictionary answers even an empty
        // prefix with nothing.
        Dictionary_uni broken = new Dictionary_uni(new InputStream() {
            @Override
            public int read() throws java.io.IOException {
                throw new java.io.IOException("unreadable");
            }
        });
        Thread.sleep(100);
        Ime.idle();
        assertTrue(broken.complete("").isEmpty());
    }
}
