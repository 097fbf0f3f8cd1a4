package com.melsavik.ArabicKeyboard;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import com.melsavik.ArabicKeyboard.New_Acts.TestKeyboard;

import org.robolectric.Robolectric;

/**
 * Test helper: KeyboardService bound to TestKeyboard's field the way the start binds it.
 */
final class Ime {
    final TestKeyboard activity;
    EditText field;
    final KeyboardService service;
    View view;

    private Ime() {
        // Static state starts as in a new process.
        VoiceRecognitionAct.close = true;
        KeyboardService.delayed = false;
        activity = Robolectric.buildActivity(TestKeyboard.class).setup().windowFocusChanged(true).get();
        field = (EditText) activity.typing_tv;
        // The keyboard is the chosen input method, as it is when the system binds it.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                activity.getPackageName() + "/.KeyboardService");
        service = Robolectric.setupService(KeyboardService.class);
        service.onInitializeInterface();
    }

    static Ime bind() {
        return bind(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_UNSPECIFIED);
    }

    static Ime bind(int inputType, int imeOptions) {
        Ime ime = new Ime();
        ime.start(inputType, imeOptions, ime.activity.getPackageName());
        return ime;
    }

    /** Starts input on the field with these attributes, as when the user taps into a new field. */
    void start(int inputType, int imeOptions, String packageName) {
        field.setInputType(inputType);
        field.setImeOptions(imeOptions);
        EditorInfo editorInfo = new EditorInfo();
        InputConnection connection = field.onCreateInputConnection(editorInfo);
        editorInfo.packageName = packageName;
        ((InputMethod) service.onCreateInputMethodInterface()).startInput(connection, editorInfo);
        if (view == null) {
            view = service.onCreateInputView();
        }
        service.onStartInputView(editorInfo, false);
        view = service.mainlayout;
        idle();
    }

    void keys(int... codes) {
        for (int code : codes) {
            service.onKey(code, null);
            report();
        }
    }

    void type(String text) {
        text.codePoints().forEach(c -> {
            service.onKey(c, null);
            report();
        });
    }

    private int selection, composingStart = -1, composingEnd = -1;

    /** Tells the service of a changed selection or composing region, as the system does. */
    void report() {
        idle();
        int newSelection = field.getSelectionEnd();
        int start = BaseInputConnection.getComposingSpanStart(field.getText());
        int end = BaseInputConnection.getComposingSpanEnd(field.getText());
        if (newSelection != selection || start != composingStart || end != composingEnd) {
            service.onUpdateSelection(selection, selection, newSelection, newSelection, start, end);
            selection = newSelection;
            composingStart = start;
            composingEnd = end;
            idle();
        }
    }

    String text() {
        return field.getText().toString();
    }

    LatinKeyboard keyboard() {
        return service.mInputView.getKeyboard();
    }

    /** The first label of a letter key on the shown keyboard, to tell layouts apart. */
    String firstLabel() {
        return String.valueOf(keyboard().getKeys().get(0).label);
    }

    boolean has(int code) {
        for (android.inputmethodservice.Keyboard.Key key : keyboard().getKeys()) {
            if (key.codes[0] == code) return true;
        }
        return false;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
