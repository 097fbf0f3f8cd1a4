/*
 * Drives the app end to end in one test method, with each screen reached by clicking the view that
 * launches it. The intent that the click records is rebuilt as a live activity through open, and
 * save renders a view into a PNG. For the keyboard, KeyboardService is started by hand and given
 * the field's input connection, so the keys it receives edit TestKeyboard's field. Keys are sent
 * only after startInput has handed over that connection, and the main looper is idled before any
 * view is read.
 */
package com.melsavik.ArabicKeyboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import com.melsavik.ArabicKeyboard.New_Acts.MainAct;
import com.melsavik.ArabicKeyboard.New_Acts.SplashAct;
import com.melsavik.ArabicKeyboard.New_Acts.TestKeyboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start under Robolectric, as Android would run it: the launcher's SplashAct leads to
 * MainAct, whose rows open SettingsAct, ThemesAct and TestKeyboard; KeyboardService is then bound
 * to TestKeyboard's field and typed on. Run it with the README's start command; it prints the
 * field's text and leaves a PNG of each screen and of the keyboard in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * A relative path, resolved against the directory the test runs in; save writes every PNG
     * here.
     */
    private static final File SCREENS = new File("target/screens");

    @Test
    public void start() throws Exception {
        // Created first, since the FileOutputStream in save cannot create a missing directory.
        SCREENS.mkdirs();
        Activity splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        // Advances the main looper's clock by five seconds, running whatever the splash scheduled
        // within that time, so the intent it starts is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // getNextStartedActivity hands out the intent the splash started; the cast fails if that
        // intent named anything other than MainAct.
        MainAct main = (MainAct) open(shadowOf(splash).getNextStartedActivity());
        save(main.getWindow().getDecorView(), "main");

        main.findViewById(R.id.setting_layout_new).performClick();
        // Each intent is read right after its click, so each screenshot shows the activity that
        // click started.
        save(open(shadowOf(main).getNextStartedActivity()).getWindow().getDecorView(), "settings");
        main.findViewById(R.id.themes_layout_new).performClick();
        save(open(shadowOf(main).getNextStartedActivity()).getWindow().getDecorView(), "themes");
        main.findViewById(R.id.imagetest).performClick();
        TestKeyboard test = (TestKeyboard) open(shadowOf(main).getNextStartedActivity());
        EditText field = (EditText) test.typing_tv;

        KeyboardService ime = Robolectric.setupService(KeyboardService.class);
        // Called directly, since setupService only creates the service.
        ime.onInitializeInterface();
        EditorInfo editorInfo = new EditorInfo();
        // The field writes its own input type and options into editorInfo and returns the
        // connection that edits its text.
        InputConnection connection = field.onCreateInputConnection(editorInfo);
        editorInfo.packageName = test.getPackageName();
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(connection, editorInfo);
        View keyboard = ime.onCreateInputView();
        ime.onStartInputView(editorInfo, false);

        ime.onKey('ب', null);
        ime.onKey('ت', null);
        save(keyboard, "keyboard");
        keyboard.findViewById(R.id.btn_switch_language).performClick();
        ime.onKey(-1, null);
        ime.onKey('H', null);
        ime.onKey('i', null);
        // Runs the work the keys posted to the main looper, so the field holds all the typed text
        // before it is drawn and printed.
        shadowOf(Looper.getMainLooper()).idle();
        save(test.getWindow().getDecorView(), "test_keyboard");
        System.out.println("Typed: " + field.getText());
    }

    /**
     * Passing the intent to buildActivity lets the activity read its extras through getIntent;
     * setup brings it up to resumed, and idling runs what it posted while starting.
     */
    private static Activity open(Intent intent) {
        Activity activity = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Wrapped in an unchecked exception so open needs no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * A view never attached to a window, such as the keyboard view from onCreateInputView, still
     * has zero width. It is then measured at the screen's width and its own natural height, then
     * laid out from the origin. If the height still comes out as zero, createBitmap throws.
     */
    private static void save(View view, String name) throws Exception {
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getResources().getDisplayMetrics().widthPixels,
                    View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(SCREENS, name + ".png"))) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
