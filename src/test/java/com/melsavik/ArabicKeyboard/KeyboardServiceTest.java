/*
 * Drives KeyboardService through the Ime helper under Robolectric and checks what key codes,
 * buttons and field types do. It asserts which layout shows, told apart by its first key label or
 * by whether a code is on it. It also checks what text reaches the field, which activities start
 * and which preferences change. Preferences a start must see are committed before that start call,
 * and tests that need the service bind a fresh Ime.
 */
package com.melsavik.ArabicKeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.Keyboard;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.melsavik.ArabicKeyboard.New_Acts.SplashAct;
import com.melsavik.ArabicKeyboard.New_Acts.TestKeyboard;

import github.ankushsachdeva.emojicon.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class KeyboardServiceTest {

    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Default shared preferences are where the service's choices such as INPUT_LANGUAGE and
        // the theme are read back from in these checks.
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // The static flag outlives a single test in the same process, so it is cleared here; the
        // settings test asserts it turns true.
        KeyboardService.signalActiveForThem = false;
    }

    /**
     * Returns the first key on the shown keyboard whose label equals the given text. contentEquals
     * compares the CharSequence label by content, and unlabelled keys are skipped. It fails the
     * test when nothing matches.
     */
    private Keyboard.Key key(Ime ime, String label) {
        for (Keyboard.Key key : ime.keyboard().getKeys()) {
            if (key.label != null && label.contentEquals(key.label)) return key;
        }
        throw new AssertionError("no key " + label);
    }

    /**
     * The enter key is found by its primary code 10 rather than its label, because its label
     * follows the editor action and is null when an icon is shown.
     */
    private Keyboard.Key enterKey(Ime ime) {
        for (Keyboard.Key key : ime.keyboard().getKeys()) {
            if (key.codes[0] == 10) return key;
        }
        throw new AssertionError("no enter key");
    }

    @Test
    public void arabicLettersCommitAndShiftLastsOneLetter() {
        Ime ime = Ime.bind();
        // Arabic is the default layout, recognised by its first key ض.
        assertEquals("ض", ime.firstLabel());
        ime.type("بت");
        ime.keys(-1);
        assertEquals("\u064e", ime.firstLabel());
        ime.type("پ");
        assertEquals("ض", ime.firstLabel());
        // -100 and -101 switch to and from that same page explicitly.
        ime.keys(-100);
        assertEquals("\u064e", ime.firstLabel());
        ime.keys(-101);
        assertEquals("ض", ime.firstLabel());
        // Only the three letters reached the field; none of the layout switches typed anything.
        assertEquals("بتپ", ime.text());
    }

    @Test
    public void englishStartsShiftedShiftLastsOneLetterCapsLockStays() {
        // INPUT_LANGUAGE 1 selects English and must be committed before bind for the first layout
        // to be English.
        prefs.edit().putInt("INPUT_LANGUAGE", 1).commit();
        Ime ime = Ime.bind();
        assertEquals("q", ime.firstLabel());
        // English starts shifted, so the first -1 turns shift off and the second turns it on,
        // showing Q; typing H drops it back to q.
        assertTrue(ime.service.mInputView.isShifted());
        ime.keys(-1);
        assertFalse(ime.service.mInputView.isShifted());
        ime.keys(-1);
        assertEquals("Q", ime.firstLabel());
        ime.type("H");
        assertEquals("q", ime.firstLabel());
        ime.type("i");
        // Shift followed by -11 shows a layout holding -12 that stays through two typed letters;
        // -12 then returns to lowercase q.
        ime.keys(-1, -11);
        assertTrue(ime.has(-12));
        ime.type("OK");
        assertTrue(ime.has(-12));
        ime.keys(-12);
        assertEquals("q", ime.firstLabel());
        assertEquals("HiOK", ime.text());
    }

    @Test
    public void languageButtonAndKeysSwitchAndTheChoiceCarriesToTheNextField() {
        Ime ime = Ime.bind();
        // The button names the other language: eng_ime while Arabic shows, label_arabic once
        // English shows.
        Button button = ime.view.findViewById(R.id.btn_switch_language);
        assertEquals(app.getString(R.string.eng_ime), button.getText().toString());
        button.performClick();
        assertEquals("q", ime.firstLabel());
        assertEquals(app.getString(R.string.label_arabic), button.getText().toString());
        // Each switch is stored in INPUT_LANGUAGE: 1 after the button picks English, 0 after -14
        // goes back to Arabic.
        assertEquals(1, prefs.getInt("INPUT_LANGUAGE", 0));
        ime.keys(-14);
        assertEquals("ض", ime.firstLabel());
        assertEquals(0, prefs.getInt("INPUT_LANGUAGE", 1));
        // -15 picks English again, and the next start keeps both the layout and the button label,
        // so the choice carries to a new field.
        ime.keys(-15);
        ime.start(InputType.TYPE_CLASS_TEXT, 0, app.getPackageName());
        assertEquals("q", ime.firstLabel());
        assertEquals(app.getString(R.string.label_arabic),
                ((Button) ime.view.findViewById(R.id.btn_switch_language)).getText().toString());
    }

    @Test
    public void symbolPagesShowAndType() {
        Ime ime = Ime.bind();
        // -2 opens the number page with first key ١. A first -1 shows a page holding -100, and a
        // second -1 returns before ٣ is typed; -2 then goes back to letters.
        ime.keys(-2);
        assertEquals("١", ime.firstLabel());
        ime.keys(-1);
        assertTrue(ime.has(-100));
        ime.keys(-1);
        ime.type("٣");
        ime.keys(-2);
        assertEquals("ض", ime.firstLabel());
        ime.keys(-800);
        assertEquals("۱", ime.firstLabel());
        ime.keys(-402);
        assertTrue(ime.has(-100));
        ime.keys(-100);
        assertEquals("\u064e", ime.firstLabel());
        // -300 and -301 bracket typing the emoji, and -301 comes back to a page holding -100.
        ime.keys(-300);
        ime.type("😀");
        ime.keys(-301);
        assertTrue(ime.has(-100));
        // In English, -200 shows a page starting with 1, and -1 switches it to one starting with ~
        // that holds -12.
        ime.keys(-15, -200);
        assertEquals("1", ime.firstLabel());
        ime.keys(-1);
        assertEquals("~", ime.firstLabel());
        assertTrue(ime.has(-12));
        ime.type("π");
        // Only ٣, the emoji and π reached the field, so no page switch typed text.
        assertEquals("٣😀π", ime.text());
    }

    @Test
    public void numberPhoneDateFieldsGetTheKeypadAndEmailFieldsTheDomainKeys() {
        // Number fields get a keypad holding '5' but neither -2 nor -200; phone and date fields
        // likewise have no -2.
        Ime ime = Ime.bind(InputType.TYPE_CLASS_NUMBER, 0);
        assertTrue(ime.has('5') && !ime.has(-2) && !ime.has(-200));
        ime.start(InputType.TYPE_CLASS_PHONE, 0, app.getPackageName());
        assertTrue(ime.has('5') && !ime.has(-2));
        ime.start(InputType.TYPE_CLASS_DATETIME, 0, app.getPackageName());
        assertTrue(ime.has('5') && !ime.has(-2));
        ime.type("5");
        // Clears the digit typed on the date keypad so the email checks start from empty text.
        ime.field.setText("");

        ime.start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, 0, app.getPackageName());
        // Email fields show a layout starting with .com. -46 appends it after me, and the cursor
        // lands at 6, the length of me.com.
        assertEquals(".com", ime.firstLabel());
        ime.type("me");
        ime.keys(-46);
        assertEquals("me.com", ime.text());
        assertEquals(6, ime.field.getSelectionEnd());
        // Codes -47 to -54 each append one domain in that order, and the cursor follows to the end
        // of the longer text.
        ime.keys(-47, -48, -49, -50, -51, -52, -53, -54);
        assertEquals("me.com.gov.go.us.edu.or.us.org.co.us.net.us", ime.text());
        assertEquals(ime.text().length(), ime.field.getSelectionEnd());

        ime.start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS, 0, app.getPackageName());
        assertEquals(".com", ime.firstLabel());
    }

    @Test
    public void enterPerformsTheEditorActionOrTypesANewline() {
        // Collects every action id the field's editor-action listener receives, in order.
        List<Integer> actions = new ArrayList<>();
        Ime ime = Ime.bind();
        ime.field.setOnEditorActionListener((v, actionId, event) -> actions.add(actionId));
        int[] options = {EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_NEXT,
                EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE};
        // GO, SEND and NEXT put a text label on enter; SEARCH and DONE leave the label null and
        // show an icon, checked by assertNotNull.
        String[] labels = {"Go", "Send", "Next", null, null};
        for (int i = 0; i < options.length; i++) {
            ime.start(InputType.TYPE_CLASS_TEXT, options[i], app.getPackageName());
            Keyboard.Key enter = enterKey(ime);
            assertEquals(labels[i], enter.label == null ? null : enter.label.toString());
            if (labels[i] == null) assertNotNull(enter.icon);
            // Code 10 after each start must deliver that start's action, so the list matches the
            // options one for one.
            ime.keys(10);
        }
        assertEquals(List.of(EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_NEXT,
                EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE), actions);

        // In a multi-line field with no action, enter types a newline instead.
        ime.start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, 0, app.getPackageName());
        ime.type("ب");
        ime.keys(10);
        assertEquals("ب\n", ime.text());

        // With prediction on, enter commits the word once, even when the next key comes before
        // the editor reports it.
        prefs.edit().putBoolean("prefPrediction", true).commit();
        ime.field.setText("");
        ime.start(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_SEARCH, app.getPackageName());
        ime.type("ب");
        // Calling onKey without report leaves the editor's update for enter unreported when 'ت'
        // arrives; the text must still hold ب only once.
        ime.service.onKey(10, null);
        ime.keys('ت');
        assertEquals("بت", ime.text());
    }

    @Test
    public void backspaceSwipeLeftAndLongPressesTypeWhatTheHintsShow() throws Exception {
        Ime ime = Ime.bind();
        ime.type("بتث");
        // -5 deletes ث, and swipeLeft deletes ت once the looper is idled, leaving ب.
        ime.keys(-5);
        ime.service.swipeLeft();
        Ime.idle();
        assertEquals("ب", ime.text());
        ime.service.mInputView.onLongPress(key(ime, "ض"));
        assertEquals("ب\u064e", ime.text());
        ime.service.mInputView.onLongPress(key(ime, "\u25bc"));
        assertEquals("\u064e", ime.firstLabel());
        // -101 returns to letters and -15 to English, where long-pressing q types 1.
        ime.keys(-101, -15);
        ime.service.mInputView.onLongPress(key(ime, "q"));
        assertEquals("ب\u064e1", ime.text());

        LatinKeyboardView view = ime.service.mInputView;
        // Measured at 320 px wide with unbounded height so the keys are laid out. The loop draws
        // once for each theme value 0 to 13 and passes when no draw throws.
        view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, view.getMeasuredHeight(), Bitmap.Config.ARGB_8888));
        for (int theme = 0; theme < 14; theme++) {
            prefs.edit().putInt(app.getString(R.string.theme_pref), theme).commit();
            view.onDraw(canvas);
        }
    }

    @Test
    public void settingsAndThemesOpenTheirScreensOrTheSplashWhenTheTestScreenIsNotRunning() {
        Ime ime = Ime.bind();
        assertTrue(TestKeyboard.runningActivity);
        ime.view.findViewById(R.id.btn_settings).performClick();
        assertEquals(SettingsAct.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        ime.view.findViewById(R.id.btn_theme).performClick();
        assertEquals(ThemesAct.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        ime.keys(-16);
        assertEquals(SettingsAct.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        ime.keys(-17);
        assertEquals(ThemesAct.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // With runningActivity false, the theme button starts SplashAct instead and sets
        // signalActiveForThem.
        TestKeyboard.runningActivity = false;
        ime.view.findViewById(R.id.btn_theme).performClick();
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashAct.class.getName(), splash.getComponent().getClassName());
        assertTrue(KeyboardService.signalActiveForThem);

        // Built after the flag is set, ThemesAct starts SplashAct, finishes itself and leaves the
        // flag false. A SettingsAct built afterwards starts nothing.
        ThemesAct themes = Robolectric.buildActivity(ThemesAct.class).setup().get();
        assertEquals(SplashAct.class.getName(), shadowOf(themes).getNextStartedActivity().getComponent().getClassName());
        assertTrue(themes.isFinishing());
        assertFalse(KeyboardService.signalActiveForThem);
        SettingsAct settings = Robolectric.buildActivity(SettingsAct.class).setup().get();
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void aThemeChosenInThemesActIsAppliedAtTheNextStart() {
        Ime ime = Ime.bind();
        // The theme is picked in ThemesAct while the service is bound; the next start sets both
        // static theme fields to 3 and colours the language button with bg_color13.
        ThemesAct themes = Robolectric.buildActivity(ThemesAct.class).setup().get();
        RecyclerView grid = themes.findViewById(R.id.recycler_view1);
        // Measured and laid out by hand so the RecyclerView creates a holder for position 3.
        grid.measure(0, 0);
        grid.layout(0, 0, 320, 2000);
        grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_image).performClick();
        ime.start(InputType.TYPE_CLASS_TEXT, 0, app.getPackageName());
        assertEquals(3, KeyboardService.theme);
        assertEquals(3, Constants.THEME);
        assertEquals(app.getColor(R.color.bg_color13),
                ((Button) ime.view.findViewById(R.id.btn_switch_language)).getCurrentTextColor());
        // The image tap leaves theme_selected_pref stored as false, since the default true is not
        // returned.
        assertFalse(prefs.getBoolean(app.getString(R.string.theme_selected_pref), true));
    }

    @Test
    public void theAdFrameHidesInTheListedPackagesAndOffline() {
        Ime ime = Ime.bind();
        // The ad frame is visible for the app's own package and gone for com.android.chrome.
        assertEquals(View.VISIBLE, ime.view.findViewById(R.id.fl_adplaceholder).getVisibility());
        ime.start(InputType.TYPE_CLASS_TEXT, 0, "com.android.chrome");
        assertEquals(View.GONE, ime.view.findViewById(R.id.fl_adplaceholder).getVisibility());

        Ime offline = Ime.bind();
        // Clearing the active network before start makes the service see no connection, which also
        // hides the frame.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        offline.start(InputType.TYPE_CLASS_TEXT, 0, app.getPackageName());
        assertEquals(View.GONE, offline.view.findViewById(R.id.fl_adplaceholder).getVisibility());
    }

    @Test
    public void everyCodeOnKeyHandlesIsOnSomeLayout() throws Exception {
        // Collects the primary code of every key from every XML resource loaded as a Keyboard,
        // skipping method and preferences.
        Set<Integer> codes = new HashSet<>();
        for (Field field : R.xml.class.getFields()) {
            if (field.getName().equals("method") || field.getName().equals("preferences")) continue;
            for (Keyboard.Key key : new Keyboard(app, field.getInt(null)).getKeys()) {
                codes.add(key.codes[0]);
            }
        }
        // Codes handled in onKey; each must sit on at least one layout, so dropping one from all
        // layouts fails here with its code in the message.
        int[] handled = {-5, 10, -46, -47, -48, -49, -50, -51, -52, -53, -54, -101, -1, -3, -2, -11, -12, -15, -14,
                -100, -200, -800, -300, -402, -301, -16, -999, -17};
        for (int code : handled) {
            assertTrue("code " + code, codes.contains(code));
        }
    }
}
