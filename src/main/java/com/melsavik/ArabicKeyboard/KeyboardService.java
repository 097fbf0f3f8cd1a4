package com.melsavik.ArabicKeyboard;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.text.method.MetaKeyKeyListener;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.zagum.speechrecognitionview.RecognitionProgressView;
import com.github.zagum.speechrecognitionview.adapters.RecognitionListenerAdapter;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.hijamoya.keyboardview.Keyboard;
import com.hijamoya.keyboardview.KeyboardView;
import com.melsavik.ArabicKeyboard.Clipboard.ClipDatabaseHelper;
import com.melsavik.ArabicKeyboard.Clipboard.Note;
import com.melsavik.ArabicKeyboard.New_Acts.DialogAlert;
import com.melsavik.ArabicKeyboard.New_Acts.MainAct;
import com.melsavik.ArabicKeyboard.New_Acts.PermisisonConstant;
import com.melsavik.ArabicKeyboard.New_Acts.Permisson;
import com.melsavik.ArabicKeyboard.New_Acts.SplashAct;
import com.melsavik.ArabicKeyboard.New_Acts.TestKeyboard;
import com.melsavik.ArabicKeyboard.Utils.My_Shared;

import github.ankushsachdeva.emojicon.Constants;
import github.ankushsachdeva.emojicon.EmojiconGridView;
import github.ankushsachdeva.emojicon.EmojiconsPopup;
import github.ankushsachdeva.emojicon.emoji.Emojicon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class KeyboardService extends InputMethodService
        implements KeyboardView.OnKeyboardActionListener,
        SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Set to the service itself in onCreate. The static helpers dellist and delitem build their
     * GridAdapter with it, so they depend on the service having been created first.
     */
    public static Context mycontext;
    /**
     * Editor over the default preferences, made in onCreate; the static dellist calls clear() on
     * it when the clipboard history is wiped.
     */
    public static SharedPreferences.Editor adit_shred;
    /**
     * Clipboard history database shared by the instance code and the static dellist and delitem;
     * it is created in onCreate and created again in onInitializeInterface.
     */
    static ClipDatabaseHelper db;
    /**
     * Set true for 2000 ms after each handled clipboard change; while it is true the clipboard
     * listener skips its body, so a burst of change callbacks stores the clip once.
     */
    public static boolean delayed = false;
    /**
     * Row index chosen by a grid delete button; delitem removes that same index from map, from the
     * database and from values.
     */
    public static int del_pos = 0;
    /**
     * Theme index read in onCreateInputView; it picks the inflated layout there, the button and
     * text colors in onCreateCandidatesView, and the delete icon tint in GridAdapter.
     */
    public static int theme = 0;
    public static boolean auto;
    /**
     * Number of stored notes, with 1 standing for an empty history; set in onCreate from the
     * database and put back to 1 by dellist and by a clipboard change that follows a clear.
     */
    public static int maxLangth = 1;
    /**
     * Notes loaded from the database; the clipboard listener clears and reloads it before each
     * duplicate check, and delitem removes rows from it by index.
     */
    public static List<Note> map;
    public static ListView clip_grid;
    /**
     * Backing list of the clipboard grid. GridAdapter holds this same list object, so getlist,
     * dellist and delitem change it and then set a new adapter.
     */
    public static ArrayList<Note> values = new ArrayList<Note>();
    public static TextView images, mesg_noitem;
    /**
     * Set true when the settings or theme button has to open the splash activity because
     * TestKeyboard.runningActivity is false.
     */
    public static boolean signalActiveForThem = false;
    public static ClipboardManager mClipboardManager;
    private final static List<String> EMPTY_LIST = new ArrayList<String>();
    private static final int REQUEST_CODE = 100;
    static final boolean PROCESS_HARD_KEYS = true;
    /**
     * Theme text color set by onCreateCandidatesView; the suggestion rows and the clipboard grid
     * rows both paint their text with it, so it has to be set before either list is shown.
     */
    static int textcolor;
    public LinearLayout mainlayout;
    public HashMap<String, Integer> clipboard_data;
    public LatinKeyboardView mInputView;
    public boolean ismIslistening;
    RelativeLayout buttontop;
    public LinearLayout heightlist;
    Drawable mDrawableTheme;
    EditorInfo attribute;
    LinearLayout progress_layout;
    TestKeyboard typingActivity;
    FrameLayout frameLayout_1;
    String packageName;
    EmojiconsPopup popup;
    RelativeLayout menuee;
    RecyclerView list_suggestion;
    List<String> suggestions;
    RelativeLayout clipboard_layout;
    TextView comma, dot, btn_images, no_file_found;
    VoiceRecognitionAct voice_popup;
    DialogAlert dialogAlert;
    Boolean isSymble = false;
    Context appContext;
    Drawable background;
    SharedPreferences sharedPreferences;
    SharedPreferences sharedPrefrences;
    MainAct mainActivity_new = new MainAct();
    private UnifiedNativeAd nativeAd;
    private String mWordSeparators;
    private String mSpecialSeparators;
    private Dictionary_uni mDictionary;
    /**
     * The word being typed but not yet committed. With prediction on it is mirrored into the
     * editor as composing text, and it is emptied whenever a word is committed, the cursor moves
     * away or input finishes.
     */
    private StringBuilder mComposing = new StringBuilder();
    /**
     * Read from prefPrediction; when true, handleCharacter builds words in mComposing and shows
     * dictionary suggestions, and hardware keys pass through translateKeyDown.
     */
    private boolean mPredictionOn;
    /**
     * True only for auto-complete text fields in fullscreen mode; then onDisplayCompletions shows
     * the editor's own completions and updatCandidates leaves the strip alone.
     */
    private boolean mCompletionOn;
    /**
     * Read from prefAutoComplate; when true, a non-letter key in handleCharacter and the Done
     * action commit the first suggestion in place of the typed word.
     */
    private boolean mAutoCompletionOn;
    /**
     * Completions last given to onDisplayCompletions; settext and pickSuggestionManually index
     * into it, checking the bounds first.
     */
    private CompletionInfo[] mCompletions;
    private CandidateView_uni mCandidateView;
    private List<String> mPredictions;
    private String[][] mWordChoices;
    private boolean mPreview;
    private LatinKeyboard mUrduKeyboard;
    private LatinKeyboard mUrduKeyboardEmail;
    private LatinKeyboard mUrduKeyboardC;
    private LatinKeyboard mUrduKeyboardCEmail;
    private LatinKeyboard mEngKeyboard;
    private LatinKeyboard mEngKeyboardEmail;
    private LatinKeyboard mEngKeyboardC;
    private LatinKeyboard mEngKeyboardCEmail;
    private LatinKeyboard mEngKeyboardShift;
    private LatinKeyboard mEngKeyboardShiftEmail;
    private LatinKeyboard keyPad;
    private LatinKeyboard emojiKeyboard;
    private LatinKeyboard assending_order;
    private LatinKeyboard enSymbolsKeyboard;
    private LatinKeyboard enSymbolsKeyboardEmail;
    private LatinKeyboard enSymbolsCKeyboard;
    private LatinKeyboard enSymbolsCKeyboardEmail;
    private LatinKeyboard urSymbolsKeyboard;
    private LatinKeyboard urSymbolsCKeyboard;
    private LatinKeyboard ursymbols;
    /**
     * Layout chosen by onStartInput for the editor class and given the editor's IME options; the
     * layout actually placed on the view is chosen by setKeyboardLanguage.
     */
    private LatinKeyboard mCurKeyboard;
    private boolean mSound;
    private boolean mVibrate;
    private InputMethodManager mInputMethodManager;
    /**
     * True while the English base layout is drawn shifted through setShifted, as distinct from the
     * separate mEngKeyboardC and mEngKeyboardShift layouts; handleShift and updateShiftKeyState
     * read it to decide whether the next press shifts or unshifts.
     */
    private boolean EngShift;
    private Vibrator vibrator;
    private SharedPreferences mSharedPreferences;
    /**
     * Hardware meta-key state carried from translateKeyDown to onKeyUp through MetaKeyKeyListener;
     * reset to 0 only when an input starts fresh.
     */
    private long mMetaState;
    /**
     * Time in milliseconds of the last backspace; handleBackspace gives no sound or vibration for
     * a backspace less than 80 ms after the one before.
     */
    private long lstpresstime = 0;
    private RecognitionListener mSpeechlistener;
    private SpeechRecognizer mDeliverySpeech;
    /**
     * True when capitals should stay on: set by handleEngShift or from the editor's cursor caps
     * mode. While true, onKey does not drop an uppercase letter back to the lowercase layout.
     */
    private boolean mCapsLock;
    /**
     * True after a shift-type key moved to mUrduKeyboardC; the next ordinary character then calls
     * handleUrBack, which returns to the base layout and clears it.
     */
    private boolean urShift = false;
    private boolean mCapsLocked;
    /**
     * 0 selects the mUrduKeyboard family, ar-SA speech and code point 0x060C for the comma
     * buttons; 1 selects the English layouts, en-US speech and 44. Loaded from INPUT_LANGUAGE and
     * written back through setLanguageCode.
     */
    private int lngCode = 0;
    private SpeechRecognizer speechRecognizer;
    /**
     * Fourteen background drawables, indices 0 to 13; setLandscapeKbThemes uses index 1.
     */
    private int[] themes = {R.drawable.back1, R.drawable.back2, R.drawable.back3,
            R.drawable.back4, R.drawable.back5, R.drawable.back6, R.drawable.back7,
            R.drawable.back8, R.drawable.back9, R.drawable.back10, R.drawable.back11,
            R.drawable.back12, R.drawable.back13, R.drawable.back14};
    private SharedPreferences.Editor editor;
    private ImageView btn_clip;
    private Button btnSwitchLanguage;
    private ImageView keyboard;
    private ImageView btn_down;
    private ImageView btnMic;
    private ImageView btnEmoji;
    private ImageView btnSettings;
    private ImageView btnTheme;
    private ImageView space;
    private ImageView enter;
    Suggestion_Adapter adapter;
    boolean supported;
    Intent mSpeechRecognizerIntent;
    RecognitionProgressView recognitionProgressView;
    private SpeechRecognizer mSpeechRecognizer;
    private Intent mSpeechIntent;
    private boolean mListening = false;
    private final int REQ_CODE = 100;
    /**
     * Set to ADD_SPACE when a suggestion is picked; commitTyped then adds a space after the picked
     * word and clears it.
     */
    private String mAutoSpace = "";
    private boolean Sugession_clicked=false;
    /**
     * Checked together with LatinKeyboard.ad_will_show before the frame fl_adplaceholder is made
     * visible or counted in the voice and clipboard panel heights.
     */
    Boolean ad_loaded = false;
    /**
     * Set in onStartInputView when the editor's package is on the fixed package list; the
     * placeholder frame is then hidden and left out of panel heights.
     */
    Boolean is_google_product = false;
    /**
     * True while the DialogAlert panel opened by the images button is up; the back key and
     * onStartInputView dismiss it and set isclip.
     */
    Boolean isdialog = false;

    public KeyboardService() {

    }

    @Override
    public void onCreate() {
        // The base class must run first; the rest only gathers services, preferences and stored
        // data, since no view exists until onCreateInputView.
        super.onCreate();

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        lang_ = sharedPreferences.getBoolean(getResources().getString(R.string.language_en), false);
        appContext = getApplicationContext();
        VoiceRecognitionAct.context = appContext;
        DialogAlert.context = appContext;
        // The audio permission is read once here into a shared flag, which the mic button checks
        // before starting recognition; nothing in this class refreshes it.
        PermisisonConstant.Permissioin = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        supported = SpeechRecognizer.isRecognitionAvailable(this);
        SpeechRecognizer.createSpeechRecognizer(this);
        // This listener gets the recognizer's callbacks until startListning hands the recognizer
        // to the progress view.
        SpeechRecognitionListener listener = new SpeechRecognitionListener();
        mSpeechRecognizer.setRecognitionListener(listener);
        typingActivity = new TestKeyboard();
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        mSharedPreferences.registerOnSharedPreferenceChangeListener(this);
        // The language saved by the last switch decides the first layout and the voice language;
        // onStartInputView reads it again for each editor.
        lngCode = mSharedPreferences.getInt("INPUT_LANGUAGE", 0);
        mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        sharedPrefrences = getApplicationContext().getSharedPreferences("Your_Shared_Prefs", Context.MODE_PRIVATE);
        adit_shred = sharedPreferences.edit();
        mWordSeparators = getResources().getString(R.string.word_separators);
        mSpecialSeparators = getResources().getString(R.string.special_separators);
        mycontext = this;
        // The word list for predictions comes from the raw resource dict and is queried by
        // updatePredictions and updatPredictions.
        mDictionary = Dictionary_uni.getInstance(getResources().openRawResource(R.raw.dict));
        EMPTY_LIST.add("the");
        EMPTY_LIST.add("of");
        EMPTY_LIST.add("and");
        EMPTY_LIST.add("to");
        EMPTY_LIST.add("in");
        EMPTY_LIST.add("for");
        EMPTY_LIST.add("is");
        EMPTY_LIST.add("on");
        EMPTY_LIST.add("that");
        EMPTY_LIST.add("by");
        EMPTY_LIST.add("with");
        EMPTY_LIST.add("this");
        EMPTY_LIST.add("i");

        db = new ClipDatabaseHelper(this);
        map = new ArrayList<Note>();
        // The history is copied into map so the clipboard listener can look for duplicates before
        // touching the database.
        map.addAll(db.getAllNotes());

        // An empty history still counts as 1; for example no notes gives 1, five notes give 5.
        if (map.isEmpty()) {
            maxLangth = 1;
        } else {
            maxLangth = map.size();
        }
        mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Removing before adding keeps a single registration, because onCreate, onCreateInputView
        // and the listener itself all add it.
        mClipboardManager.removePrimaryClipChangedListener(mOnPrimaryClipChangedListener);
        mClipboardManager.addPrimaryClipChangedListener(mOnPrimaryClipChangedListener);
    }

    /**
     * Shows the voice popup sized to the keyboard area and wires its buttons. The height is the
     * main layout less the menu bar, and also less the placeholder frame when online, ad_loaded is
     * set, LatinKeyboard.ad_will_show holds, the editor is not on the package list and the frame
     * is shown; for example 800 px, a 100 px menu and a 150 px frame give 550 px, otherwise 700
     * px.
     */
    private void allrecognize() {

        voice_popup.setSizeForSoftKeyboard();
        voice_popup.setBackgroundDrawable(null);

        if (!isNetworkAvailable()) {
            // Offline the frame is not counted, so the popup takes everything below the menu bar.
            voice_popup.setSize(mainlayout.getWidth(), (mainlayout.getHeight() - (menuee.getHeight())));
        } else {

            if (ad_loaded) {
                if (LatinKeyboard.ad_will_show) {
                    if (!is_google_product) {
                        if (frameLayout_1.isShown()) {
                            voice_popup.setSize(mainlayout.getWidth(), (mainlayout.getHeight() - (frameLayout_1.getHeight() + menuee.getHeight())));
                        } else {
                            voice_popup.setSize(mainlayout.getWidth(), (mainlayout.getHeight() - (menuee.getHeight())));
                        }
                    } else {
                        voice_popup.setSize(mainlayout.getWidth(), (mainlayout.getHeight() - (menuee.getHeight())));
                    }
                } else {
                    voice_popup.setSize(mainlayout.getWidth(), (mainlayout.getHeight() - (menuee.getHeight())));
                }
            } else {
                voice_popup.setSize(mainlayout.getWidth(), (mainlayout.getHeight() - (menuee.getHeight())));
            }
        }

        // Showing must come before the listeners only in the sense that they act on the popup's
        // own buttons; each button press then calls back into this service.
        voice_popup.showAtBottom();
        voice_popup.setOnSpaceiconClickedListener(new VoiceRecognitionAct.OnSpaceiconClickedListener() {
            @Override
            public void onSpaceiconClickedListener(View v) {
                if (v != null) {
                    // Code 32 is a space; going through handleCharacter gives the same feedback,
                    // prediction and shift handling as the on-screen key.
                    handleCharacter(32);
                }
            }
        });
        voice_popup.setOnDoticonClickedListener(new VoiceRecognitionAct.OnDoticonClickedListener() {
            @Override
            public void onDoticonClickedListener(View v) {
                if (v != null) {
                    // Code 46 is a full stop, sent the same way as the dot button in the clipboard
                    // bar.
                    handleCharacter(46);
                }
            }
        });
        voice_popup.setOnCommaiconClickedListener(new VoiceRecognitionAct.OnCommaiconClickedListener() {
            @Override
            public void onCommaiconClickedListener(View v) {
                if (v != null) {
                    // The comma follows the active language: code point 0x060C for lngCode 0,
                    // ASCII 44 for lngCode 1, matching the comma button in onCreateInputView.
                    if (lngCode == 0) {
                        handleCharacter(0x060C);
                    } else {
                        handleCharacter(44);
                    }
                }
            }
        });
        voice_popup.setOnVoiceiconBackspaceClickedListener(new VoiceRecognitionAct.OnVoiceiconBackspaceClickedListener() {
            @Override
            public void onVoiceiconBackspaceClickedListener(View backspace) {
                // Reads the whole field to decide the shift state and whether there is anything to
                // delete; an empty field returns without sending a backspace.
                try {
                    InputConnection ic = getCurrentInputConnection();
                    CharSequence previousText = ic.getExtractedText(new ExtractedTextRequest(), 0).text.toString();
                    int length = previousText.length();
                    // For English outside email fields, an empty field turns shift on and any text
                    // turns it off; for example "" gives shifted and "ok" gives unshifted.
                    if (lngCode == 1) {
                        if (!isEmail) {
                            try {
                                if (length > 0) {
                                    mInputView.setShifted(false);
                                } else {
                                    mInputView.setShifted(true);
                                }
                            } catch (NullPointerException e) {
                                mInputView.setShifted(true);
                            } catch (Exception e) {
                                mInputView.setShifted(true);
                            }
                        }
                    }
                    if (previousText.equals("")) {
                        return;
                    } else {
                        handleBackspace(Keyboard.KEYCODE_DELETE);
                    }

                } catch (NullPointerException el) {
                    // When the connection or its extracted text is missing, the read throws and a
                    // plain backspace is sent anyway.
                    handleBackspace(Keyboard.KEYCODE_DELETE);
                } catch (Exception e) {
                    handleBackspace(Keyboard.KEYCODE_DELETE);
                }

            }
        });

        voice_popup.setOnStarticonClickedListener(new VoiceRecognitionAct.OnStarticonClickedListener() {
            @Override
            public void onStarticonClickedListener(View v) {

                // Each press of the start icon builds a fresh recognizer intent and starts
                // listening again.
                startListning();
            }
        });
        voice_popup.setOnStopiconClickedListener(new VoiceRecognitionAct.OnStopiconClickedListener() {
            @Override
            public void onStopiconClickedListener(View v) {
                // Stops the recognizer; stop then play on the progress view restarts its bar
                // animation.
                mSpeechRecognizer.stopListening();
                if (recognitionProgressView != null) {
                    recognitionProgressView.stop();
                    recognitionProgressView.play();
                }
            }
        });
        voice_popup.setOnSoftKeyboardOpenCloseListener(new VoiceRecognitionAct.OnSoftKeyboardOpenCloseListener() {
            @Override
            public void onKeyboardOpen(int keyBoardHeight) {
                voice_popup.close = false;
            }

            @Override
            public void onKeyboardClose() {

                // Closing the popup stops recognition and marks it closed so the mic button opens
                // it again on the next press.
                mSpeechRecognizer.stopListening();
                recognitionProgressView.stop();
                voice_popup.close = true;

            }
        });

    }

    /**
     * Hooks the popup's progress view to the recognizer, styles it, builds the recognition intent
     * and starts listening. The order matters: the view must get the recognizer before listening
     * starts, and allrecognize must show the popup before startListening is called.
     */
    private void startListning() {

        recognitionProgressView = voice_popup.recognitionProgressView;
        recognitionProgressView.setSpeechRecognizer(mSpeechRecognizer);

        // These callbacks update the popup's message and animation; onResults commits the
        // recognized text through showResults.
        recognitionProgressView.setRecognitionListener(new RecognitionListenerAdapter() {
            @Override
            public void onResults(Bundle results) {

                showResults(results);
                if (lngCode == 0) {
                    voice_popup.setmessage(false, getResources().getString(R.string.press_listn_fa));
                } else {
                    voice_popup.setmessage(false, getResources().getString(R.string.press_listn));
                }
                voice_popup.stopplay(true);

            }

            // On any recognition error the animation stops and the popup shows an error message in
            // the active language.
            public void onError(int i) {
                voice_popup.stopplay(false);

                if (lngCode == 0) {
                    voice_popup.setmessage(true, getResources().getString(R.string.error_recogniz_fa));
                } else {
                    voice_popup.setmessage(true, getResources().getString(R.string.error_recogniz));
                }

            }

            public void onReadyForSpeech(Bundle params) {
                voice_popup.play_();
                if (lngCode == 0) {
                    voice_popup.setmessage(false, getResources().getString(R.string.listn_fa));
                } else {
                    voice_popup.setmessage(false, getResources().getString(R.string.listn));
                }
                // Ready for speech clears the busy flag so the mic button is not blocked.
                ismIslistening = false;
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
                super.onEvent(eventType, params);
            }

        });

        // Five colors and five bar heights, one per bar of the progress view, so both arrays must
        // keep the same length.
        int[] colors = {
                ContextCompat.getColor(this, R.color.color1),
                ContextCompat.getColor(this, R.color.color2),
                ContextCompat.getColor(this, R.color.color3),
                ContextCompat.getColor(this, R.color.color4),
                ContextCompat.getColor(this, R.color.color5)
        };
        int[] heights = {20, 24, 18, 23, 16};

        recognitionProgressView.setColors(colors);
        recognitionProgressView.setBarMaxHeightsInDp(heights);
        recognitionProgressView.setCircleRadiusInDp(4);
        recognitionProgressView.setSpacingInDp(5);
        recognitionProgressView.setIdleStateAmplitudeInDp(4);
        recognitionProgressView.setRotationRadiusInDp(10);
        mSpeechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        mSpeechIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getApplicationContext().getPackageName());
        mSpeechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Asks for up to three results; only the first one is ever committed.
        mSpeechIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3);
        // Arabic speech needs a network here; offline it shows a toast in the UI language chosen
        // by lang_ and marks the popup closed without listening. English starts with no network
        // check.
        if (lngCode == 0) {
            if (isNetworkAvailable()) {
                mSpeechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ar-SA");
                voice_popup.setlang(getResources().getString(R.string.farsi_message));
                allrecognize();
                mSpeechRecognizer.startListening(mSpeechIntent);
                recognitionProgressView.stop();
                recognitionProgressView.play();
            } else {
                if (lang_) {
                    Toast.makeText(appContext, R.string.net_required_fa, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(appContext, R.string.net_required, Toast.LENGTH_SHORT).show();
                }
                voice_popup.close = true;
            }
        } else {
            mSpeechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            voice_popup.setlang(getResources().getString(R.string.Eng_message));
            allrecognize();
            mSpeechRecognizer.startListening(mSpeechIntent);
            recognitionProgressView.stop();
            recognitionProgressView.play();
        }
    }

    /**
     * Commits the first recognition result after any pending word, plus a space. get_speach_txt
     * blocks a second commit for 500 ms, so a result reported twice in quick succession is typed
     * once.
     */
    private void showResults(Bundle results) {
        if (!get_speach_txt) {
            ArrayList<String> matches = results
                    .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            // The pending word goes first so it is not lost; mComposing is emptied right after.
            getCurrentInputConnection().commitText(this.mComposing + matches.get(0) + " ", 1);
            mComposing.setLength(0);
            get_speach_txt = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    get_speach_txt = false;
                }
            }, 500);
        }
        ismIslistening = false;
    }

    /**
     * Width used the last time the layouts were built; onInitializeInterface skips rebuilding
     * while the width stays the same.
     */
    private int mLastDisplayWidth;

    /**
     * Builds every key layout. The first call always builds because mUrduKeyboard is still null;
     * later calls rebuild only when getMaxWidth differs from the last width.
     */
    @Override
    public void onInitializeInterface() {

        if (mUrduKeyboard != null) {
            // Configuration changes can happen after the keyboard gets recreated,
            // so we need to be able to re-build the keyboards if the available
            // space has changed.
            int displayWidth = getMaxWidth();
            if (displayWidth == mLastDisplayWidth) return;
            mLastDisplayWidth = displayWidth;
        }

        //Arabic Keyboard .................
        mUrduKeyboard = new LatinKeyboard(this, R.xml.qwerty_arb);//Arabic
        mUrduKeyboardEmail = new LatinKeyboard(this, R.xml.arabic_email);
        mUrduKeyboardC = new LatinKeyboard(this, R.xml.qwerty_arb_c);
        mUrduKeyboardCEmail = new LatinKeyboard(this, R.xml.arabic_email2);
        urSymbolsKeyboard = new LatinKeyboard(this, R.xml.symbols_arabic);
        urSymbolsCKeyboard = new LatinKeyboard(this, R.xml.symbols_arabic2);
        ursymbols = new LatinKeyboard(this, R.xml.urdu_symbols);
        //English keyboard....................
        enSymbolsKeyboard = new LatinKeyboard(this, R.xml.symbols_eng);//symbols Alphabhet
        enSymbolsCKeyboard = new LatinKeyboard(this, R.xml.symbols_eng2);
        keyPad = new LatinKeyboard(this, R.xml.keypad_num);//KeyPad
        mEngKeyboard = new LatinKeyboard(this, R.xml.qwerty_eng);//English
        mEngKeyboardEmail = new LatinKeyboard(this, R.xml.eng_email);
        mEngKeyboardC = new LatinKeyboard(this, R.xml.qwerty_eng_c);
        mEngKeyboardCEmail = new LatinKeyboard(this, R.xml.eng_c_email);
        mEngKeyboardShift = new LatinKeyboard(this, R.xml.qwerty_eng_shift);
        mEngKeyboardShiftEmail = new LatinKeyboard(this, R.xml.eng_shift_email);

        emojiKeyboard = new LatinKeyboard(this, R.xml.qwerty_emoji);
        // Built from the same XML as urSymbolsCKeyboard but as a separate object; the handlers
        // compare layouts by identity, so the two act as different states.
        assending_order = new LatinKeyboard(this, R.xml.symbols_arabic2);

        db = new ClipDatabaseHelper(this);

    }

    /**
     * Inflates the themed layout, finds every view, wires the buttons and returns the root as the
     * input view. The theme preference must be 0 to 13; onCreateCandidatesView throws for any
     * other value. onStartInputView also calls this to rebuild after a theme change, so every
     * field set here is replaced each time.
     */
    @Override
    public View onCreateInputView() {
        mainlayout = null;
        mInputView = null;
        theme = mSharedPreferences.getInt(getResources().getString(R.string.theme_pref), 0);
        switch (theme) {
            case 0:
                mainlayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input, null);
                mInputView = mainlayout.findViewById(R.id.ArabicSimple);
                break;
            case 1:
                mainlayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input_1, null);
                mInputView = mainlayout.findViewById(R.id.ArabicSimple);
                break;
            case 2:
                mainlayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input_2, null);
                mInputView = mainlayout.findViewById(R.id.ArabicSimple);
                break;
            case 3:
                mainlayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input_3, null);
                mInputView = mainlayout.findViewById(R.id.ArabicSimple);
                break;
            case 4:
                mainlayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input_4, null);
                mInputView = mainlayout.findViewById(R.id.ArabicSimple);
                break;
            case 5:
                mainlayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input_5, null);
                mInputView = mainlayout.findViewById(R.id.ArabicSimple);
                break;
            case 6:
                mainlayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input_6, null);
                mInputView = mainlayout.findViewById(R.id.ArabicSimple);
                break;
            case 7:
                mainlayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input_7, null);
                mInputView = mainlayout.findViewById(R.id.ArabicSimple);
                break;
            case 8:
                mainlayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input_8, null);
                mInputView = mainlayout.findViewById(R.id.ArabicSimple);
                break;
            case 9:
                mainlayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input_9, null);
                mInputView = mainlayout.findViewById(R.id.ArabicSimple);
                break;
            case 10:
                mainlayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input_10, null);
                mInputView = mainlayout.findViewById(R.id.ArabicSimple);
                break;
            case 11:
                mainlayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input_11, null);
                mInputView = mainlayout.findViewById(R.id.ArabicSimple);
                break;
            case 12:
                mainlayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input_12, null);
                mInputView = mainlayout.findViewById(R.id.ArabicSimple);
                break;
            case 13:
                mainlayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input_13, null);
                mInputView = mainlayout.findViewById(R.id.ArabicSimple);
                break;
            default:
                break;
        }
        // Preferences load before the views so mPreview, mVibrate, mSound and the prediction flags
        // are ready when the first key is pressed.
        mInputView.setOnKeyboardActionListener(this);
        loadPreferences(mSharedPreferences);
        loadPreviewPreferences(mSharedPreferences);
        loadAutocompletionPreferences(mSharedPreferences);
        loadPredictionPreferences(mSharedPreferences);
        // btnSwitchLanguage and list_suggestion must be found before setKeyboardLanguage and
        // onCreateCandidatesView, which set the button's label and colors and show or hide the
        // suggestion list.
        btnSwitchLanguage = mainlayout.findViewById(R.id.btn_switch_language);
        list_suggestion = mainlayout.findViewById(R.id.prediction);
        // Finds the clipboard grid and its empty-message and images views that the static
        // clipboard helpers use.
        initalizeclip();

        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.removePrimaryClipChangedListener(mOnPrimaryClipChangedListener);
        clipboard.addPrimaryClipChangedListener(mOnPrimaryClipChangedListener);
        clipboard_layout = mainlayout.findViewById(R.id.clipboaerd_layout);
        btn_clip = mainlayout.findViewById(R.id.btn_clip);
        comma = mainlayout.findViewById(R.id.comma);
        dot = mainlayout.findViewById(R.id.dot);
        space = mainlayout.findViewById(R.id.space);
        keyboard = mainlayout.findViewById(R.id.eng);
        enter = mainlayout.findViewById(R.id.back);
        btn_down = mainlayout.findViewById(R.id.down);
        btn_images = mainlayout.findViewById(R.id.images);
        no_file_found = mainlayout.findViewById(R.id.no_file_found);
        // Marks a clipboard state in the emoji library's shared Constants; the clipboard listener
        // sets the same flag.
        Constants.clipped = true;
        dialogAlert = new DialogAlert(mInputView, KeyboardService.this);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(KeyboardService.this, LinearLayoutManager.HORIZONTAL, false);
        list_suggestion.setLayoutManager(horizontalLayoutManager);
        suggestions = new ArrayList<String>();
        // buttontop must be found before any call to hideCondidateView or showCandidateView, which
        // swap it with the suggestion list.
        buttontop = mainlayout.findViewById(R.id.buttons_top);

        // Places the first layout on the view from lngCode, isSymble and isEmail, and sets the
        // language button's label.
        setKeyboardLanguage();
        setCandidatesView(onCreateCandidatesView());
        mInputView.setPreviewEnabled(false);

        // The popup is built with the language name for lngCode; a later language switch does not
        // rebuild it.
        if (lngCode == 0) {
            voice_popup = new VoiceRecognitionAct(mInputView, this, theme, "Arabic");
        } else {
            voice_popup = new VoiceRecognitionAct(mInputView, this, theme, "English");
        }

        voice_popup.setSizeForSoftKeyboard();
        // Starts the voice popup at the keyboard's height; allrecognize sets the real size each
        // time it opens.
        voice_popup.setSize(-1, mInputView.getKeyboard().getHeight());

        popup = new EmojiconsPopup(mInputView, this);
        popup.setSizeForSoftKeyboard();
        // The layout is not measured yet at this point; allemoji sets the size again from the
        // measured layout before each show.
        popup.setSize(-1, mainlayout.getHeight());


        btnSettings = mainlayout.findViewById(R.id.btn_settings);
        menuee = mainlayout.findViewById(R.id.menuee);
        progress_layout = mainlayout.findViewById(R.id.progress_layout);
        frameLayout_1 = mainlayout.findViewById(R.id.fl_adplaceholder);
        // The package of the current editor decides whether the placeholder frame may show.
        packageName = getCurrentInputEditorInfo().packageName;
        frameLayout_1 = mainlayout.findViewById(R.id.fl_adplaceholder);
        // Editors on this fixed package list never get the frame; for any other editor it is
        // visible only while LatinKeyboard.ad_will_show is true, and the progress layout is hidden
        // along with it.
        if (packageName.equalsIgnoreCase("com.google.android.googlequicksearchbox")
                || packageName.equalsIgnoreCase("com.android.vending")
                || packageName.equalsIgnoreCase("com.google.android.music")
                || packageName.equalsIgnoreCase("com.android.chrome")
                || packageName.equalsIgnoreCase("com.google.android.apps.searchlite")
                || packageName.equalsIgnoreCase("com.google.android.apps.photos")
                || packageName.equalsIgnoreCase("com.google.android.apps.plus")
                || packageName.equalsIgnoreCase("com.google.android.apps.translate")
                || packageName.equalsIgnoreCase("com.google.earth")
                || packageName.equalsIgnoreCase("com.google.android.apps.docs")
                || packageName.equalsIgnoreCase("com.google.android.apps.googleassistant")
                || packageName.equalsIgnoreCase("com.google.android.keep")
                || packageName.equalsIgnoreCase("com.google.android.apps.tasks")
                || packageName.equalsIgnoreCase("com.google.android.apps.subscriptions.red")
                || packageName.equalsIgnoreCase("com.google.android.contacts")
                || packageName.equalsIgnoreCase("com.google.android.apps.docs.editors.slides")
                || packageName.equalsIgnoreCase("com.google.android.inputmethod.latin")
                || packageName.equalsIgnoreCase("com.google.android.play.games")
                || packageName.equalsIgnoreCase("com.google.android.apps.adwords")
                || packageName.equalsIgnoreCase("com.google.android.apps.magazines")
                || packageName.equalsIgnoreCase("com.google.android.apps.photos.scanner")
                || packageName.equalsIgnoreCase("com.google.android.apps.cultural")
                || packageName.equalsIgnoreCase("com.google.ar.lens")
                || packageName.equalsIgnoreCase("com.google.android.apps.fitness")
                || packageName.equalsIgnoreCase("com.google.android.street")
                || packageName.equalsIgnoreCase("com.google.android.gm")
                || packageName.equalsIgnoreCase("com.google.android.apps.classroom")
                || packageName.equalsIgnoreCase("com.google.android.apps.tachyon")
                || packageName.equalsIgnoreCase("com.google.android.apps.adm")
                || packageName.equalsIgnoreCase("com.google.android.apps.mapslite")
                || packageName.equalsIgnoreCase("com.google.android.apps.docs.editors.docs")
                || packageName.equalsIgnoreCase("com.google.samples.apps.iosched")
                || packageName.equalsIgnoreCase("com.google.android.apps.docs.editors.sheets")
                || packageName.equalsIgnoreCase("com.google.android.apps.enterprise.dmagent")
                || packageName.equalsIgnoreCase("com.google.android.spotlightstories")
                || packageName.equalsIgnoreCase("com.google.android.apps.village.boond")
                || packageName.equalsIgnoreCase("com.google.android.apps.photosgo")
                || packageName.equalsIgnoreCase("com.chrome.beta")
                || packageName.equalsIgnoreCase("com.google.android.apps.forscience.whistlepunk")
                || packageName.equalsIgnoreCase("com.google.android.apps.meetings")
                || packageName.equalsIgnoreCase("com.google.enterprise.topaz.mobile.android")
                || packageName.equalsIgnoreCase("com.google.android.apps.chromecast.app")
                || packageName.equalsIgnoreCase("com.google.vr.expeditions")
                || packageName.equalsIgnoreCase("com.google.android.apps.giant")
                || packageName.equalsIgnoreCase("com.google.android.apps.helprtc")
                || packageName.equalsIgnoreCase("com.google.android.apps.vega")
                || packageName.equalsIgnoreCase("com.google.android.apps.wallpaper")
                || packageName.equalsIgnoreCase("com.google.android.GoogleCamera")
                || packageName.equalsIgnoreCase("com.google.android.tts")
                || packageName.equalsIgnoreCase("com.chrome.dev")
                || packageName.equalsIgnoreCase("com.google.android.apps.podcasts")
                || packageName.equalsIgnoreCase("com.google.android.apps.enterprise.cpanel")
                || packageName.equalsIgnoreCase("com.google.android.apps.youtube.kids")
                || packageName.equalsIgnoreCase("com.google.android.apps.youtube.mango")
                || packageName.equalsIgnoreCase("com.google.android.youtube")
                || packageName.equalsIgnoreCase("com.google.android.apps.youtube.creator")
                || packageName.equalsIgnoreCase("com.niksoftware.snapseed")
                || packageName.equalsIgnoreCase("com.google.android.webview")
                || packageName.equalsIgnoreCase("com.google.android.talk")
                || packageName.equalsIgnoreCase("com.google.android.apps.youtube.music")
                || packageName.equalsIgnoreCase("com.google.android.apps.nbu.file")
                || packageName.equalsIgnoreCase("com.google.android.calendar")
                || packageName.equalsIgnoreCase("com.google.android.calculator")
                || packageName.equalsIgnoreCase("com.google.android.apps.messaging")
                || packageName.equalsIgnoreCase("com.google.android.apps.dynamite")
                || packageName.equalsIgnoreCase("com.google.android.apps.kids.familylink")
                || packageName.equalsIgnoreCase("com.google.android.apps.pdfviewer")
                || packageName.equalsIgnoreCase("com.google.android.ims")
                || packageName.equalsIgnoreCase("com.google.android.apps.authenticator2")
                || packageName.equalsIgnoreCase("com.google.android.marvin.talkback")
                || packageName.equalsIgnoreCase("com.google.android.tv.remote")
                || packageName.equalsIgnoreCase("com.google.chromeremotedesktop")
                || packageName.equalsIgnoreCase("com.google.android.apps.navlite")
                || packageName.equalsIgnoreCase("com.google.android.apps.hangoutsdialer")
                || packageName.equalsIgnoreCase("com.google.android.deskclock")
                || packageName.equalsIgnoreCase("com.google.android.youtube.tvkids")
                || packageName.equalsIgnoreCase("com.google.samples.apps.cardboarddemo")
                || packageName.equalsIgnoreCase("com.google.android.apps.accessibility.voiceaccess")
                || packageName.equalsIgnoreCase("com.google.android.apps.access.wifi.consumer")
                || packageName.equalsIgnoreCase("com.chrome.canary")
                || packageName.equalsIgnoreCase("com.google.android.apps.kids.familylinkhelper")
                || packageName.equalsIgnoreCase("com.google.android.gm.lite")
                || packageName.equalsIgnoreCase("com.google.android.apps.playconsole")
                || packageName.equalsIgnoreCase("com.google.android.wearable.app")
                || packageName.equalsIgnoreCase("com.google.android.apps.cloudconsole")
                || packageName.equalsIgnoreCase("com.google.android.apps.youtube.vr")
                || packageName.equalsIgnoreCase("com.google.android.apps.recorder")
                || packageName.equalsIgnoreCase("com.google.android.apps.nexuslauncher")
                || packageName.equalsIgnoreCase("com.google.android.katniss")) {
            frameLayout_1.setVisibility(View.GONE);
        } else {
            if (LatinKeyboard.ad_will_show) {
                frameLayout_1.setVisibility(View.VISIBLE);
            } else {
                frameLayout_1.setVisibility(View.GONE);
                progress_layout.setVisibility(View.GONE);
            }
        }
        btnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled before anything else so a quick second tap cannot start
                // the settings screen twice; setting() re-enables it after 2000 ms.
                btnSettings.setEnabled(false);
                btnSettings.setClickable(false);

                // Each toolbar button first closes the clipboard panel and puts the keys back, so
                // two panels never overlap.
                if (clipboard_layout.isShown()) {
                    mInputView.setVisibility(View.VISIBLE);
                    clipboard_layout.setVisibility(View.GONE);
                    isclip = false;
                }
                if (typingActivity.upp) {
                    down_keyboard();
                }
                setting();
                // close false means the voice popup is up; it is stopped and dismissed before the
                // settings screen opens.
                if (!voice_popup.close) {
                    voice_popup.stopplay_();
                    ismIslistening = false;
                    voice_popup.dismiss();
                    voice_popup.close = true;
                }

            }
        });

        btnMic = mainlayout.findViewById(R.id.mic);
        // Listen to the Button click event.
        btnMic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clipboard_layout.isShown()) {
                    mInputView.setVisibility(View.VISIBLE);
                    clipboard_layout.setVisibility(View.GONE);
                    isclip = false;
                }
                // The mic works as a toggle: an open popup is closed, a closed one starts
                // recognition.
                if (!voice_popup.close) {
                    voice_popup.dismiss();
                    voice_popup.close = true;
                } else {
                    // Without the audio permission an activity is opened to request it; the
                    // service cannot ask by itself.
                    if (PermisisonConstant.Permissioin) {
                        // A press while speech is being heard does nothing.
                        if (!ismIslistening) {
                            try {
                                if (supported) {
                                    voice_popup.close = false;
                                    startListning();

                                } else {
                                    if (lang_) {
                                        Toast.makeText(appContext, R.string.not_supported_fa, Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(appContext, R.string.not_supported, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } catch (ActivityNotFoundException e) {
                                if (lang_) {
                                    Toast.makeText(getApplicationContext(), R.string.not_supported_fa, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getApplicationContext(), R.string.not_supported, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    } else {
                        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a
                        // service, not from an activity; the extra tells the screen it was called
                        // from here.
                        Intent intent = new Intent(KeyboardService.this, Permisson.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("call", "service");
                        startActivity(intent);

                    }
                }
            }
        });

        btnEmoji = mainlayout.findViewById(R.id.btn_insert_emoticon);
        btnEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clipboard_layout.isShown()) {
                    try {
                        mInputView.setVisibility(View.VISIBLE);
                        clipboard_layout.setVisibility(View.GONE);
                        isclip = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Voice recognition is stopped before the emoji popup opens so the two popups
                // never show together.
                if (!voice_popup.close) {
                    try {
                        voice_popup.stopplay_();
                        ismIslistening = false;
                        mSpeechRecognizer.stopListening();
                        recognitionProgressView.stop();
                        voice_popup.close = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                allemoji();

            }
        });


        Log.d("ContentValues", "onCreateInputView: dfsdfsdfds" + TestKeyboard.runningActivity);
        btnTheme = mainlayout.findViewById(R.id.btn_theme);
        btnTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled until timeDelayHandler turns it back on 2000 ms later.
                btnTheme.setClickable(false);
                btnTheme.setEnabled(false);
                Log.d("ContentValues", "settinggggggg: " + TestKeyboard.runningActivity);
                if (clipboard_layout.isShown()) {
                    mInputView.setVisibility(View.VISIBLE);
                    clipboard_layout.setVisibility(View.GONE);
                    isclip = false;
                }
                if (!voice_popup.close) {
                    voice_popup.stopplay_();
                    ismIslistening = false;
                    voice_popup.dismiss();
                    voice_popup.close = true;
                }
                if (typingActivity.upp) {
                    down_keyboard();
                }
                // When TestKeyboard.runningActivity is true the theme screen opens directly;
                // otherwise the splash activity opens and signalActiveForThem is set.
                if (TestKeyboard.runningActivity) {
                    Log.d("ContentValues", "settinggggggg: ThemesAct" + TestKeyboard.runningActivity);
                    Context context = getApplicationContext();
                    Intent intent = new Intent(context, ThemesAct.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    timeDelayHandler(btnTheme);
                } else {
                    signalActiveForThem = true;
                    Log.d("ContentValues", "settinggggggg: SplashAct" + TestKeyboard.runningActivity);
                    Intent intent = new Intent(KeyboardService.this, SplashAct.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    timeDelayHandler(btnTheme);
                }
            }
        });
        // The down and keyboard buttons only return from the clipboard panel to the keys.
        btn_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInputView.setVisibility(View.VISIBLE);
                clipboard_layout.setVisibility(View.GONE);
                isclip = false;
            }
        });

        keyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    mInputView.setVisibility(View.VISIBLE);
                    clipboard_layout.setVisibility(View.GONE);
                    isclip = false;

                }
            }
        });
        // The clipboard bar's comma, dot, space and enter buttons feed the same paths as the keys,
        // so prediction and shift rules still apply.
        comma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (lngCode == 0) {
                    handleCharacter(0x060C);
                } else {
                    handleCharacter(44);
                }

            }
        });
        dot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleCharacter(46);

            }
        });
        space.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                handleCharacter(32);
            }
        });
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Code 10 is a newline; handleEnter picks the editor action or a newline from the
                // editor's IME options.
                handleEnter(10);
            }
        });
        btn_images.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInputView.setVisibility(View.VISIBLE);
                clipboard_layout.setVisibility(View.GONE);
                isclip = false;
                // The UI language is read again each time, so the dialog text follows a change
                // made in settings.
                lang_ = sharedPreferences.getBoolean(getResources().getString(R.string.language_en), false);
                if (lang_) {
                    setLocale("ar");
                } else {

                    setLocale("en");
                }
                // A new dialog anchored on the main layout is made on every press; dailoge then
                // shows it over the clipboard area.
                dialogAlert = new DialogAlert(mainlayout, mycontext);
                dailoge();

            }
        });

        // Toggles the clipboard history panel. Opening it stops any voice input, sizes the panel,
        // reloads notes from the database and sets a new grid adapter; closing it shows the keys
        // again.
        btn_clip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (voice_popup.isShowing()) {
                    voice_popup.dismiss();
                    voice_popup.stopplay_();
                    ismIslistening = false;
                    mSpeechRecognizer.stopListening();
                    recognitionProgressView.stop();
                    voice_popup.close = true;
                }
                if (clipboard_layout.isShown()) {
                    mInputView.setVisibility(View.VISIBLE);
                    clipboard_layout.setVisibility(View.GONE);
                    isclip = false;
                } else {
                    try {
                        // setclip reads measured view sizes; any failure there is ignored so the
                        // panel still opens.
                        setclip();
                    } catch (Exception e) {


                    }
                    if (typingActivity.upp) {
                        down_keyboard();
                    }
                    // isclip can be true while the panel is hidden, after a dialog is dismissed in
                    // onStartInputView or by the back key. Then this press only shows the keys and
                    // clears the flag, and the next press opens the panel.
                    if (!isclip) {
                        try {
                            getlist();
                        } catch (NullPointerException e) {
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A fresh adapter is needed each time because GridAdapter fixes its item
                        // count when it is built.
                        clip_grid.setAdapter(new GridAdapter(appContext, values, true));
                        clip_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                                // Without prediction the buffer is replaced so no stray text is
                                // committed ahead of the note.
                                if (!mPredictionOn) {
                                    mComposing = new StringBuilder();
                                }
                                try {
                                    // A tapped note is committed after any pending word, followed
                                    // by a space; for example pending "hi" and note "there" commit
                                    // "hithere ".
                                    String valusa = values.get(position).getNote();
                                    getCurrentInputConnection().commitText(mComposing + valusa + " ", 1);
                                    mComposing.setLength(0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                Thread thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                                thread.start();

                            }
                        });

                        mInputView.setVisibility(View.GONE);
                        clipboard_layout.setVisibility(View.VISIBLE);
                        isclip = true;
                    } else {
                        mInputView.setVisibility(View.VISIBLE);
                        clipboard_layout.setVisibility(View.GONE);
                        isclip = false;
                    }

                }
            }
        });

        // Switches between lngCode 1 and lngCode 0 and relabels the button. The switch is refused
        // in numeric and email fields, and a press while the voice popup is open only closes the
        // popup.
        btnSwitchLanguage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (clipboard_layout.isShown()) {
                    mInputView.setVisibility(View.VISIBLE);
                    clipboard_layout.setVisibility(View.GONE);
                    isclip = false;

                }

                if (!isSymble && !isEmail) {
                    {
                        if (!voice_popup.close) {
                            voice_popup.stopplay_();
                            ismIslistening = false;
                            voice_popup.dismiss();
                            voice_popup.close = true;
                        } else {
                            if (lngCode == 1) {
                                enableUrdu(LatinKeyboardView.KEYCODE_URDU);
                                btnSwitchLanguage.setText(R.string.eng_ime);

                            } else {
                                if (mVibrate) {
                                    // vibrateOnChars and soundOnChars ignore their argument, so
                                    // the key code passed has no effect on the feedback. enableUrdu
                                    // gives its own feedback, while enableEnglish gives none, hence
                                    // this call here.
                                    vibrateOnChars((char) LatinKeyboardView.KEYCODE_ENGLISH);
                                }
                                if (mSound) {
                                    soundOnChars((char) LatinKeyboardView.KEYCODE_ENGLISH);
                                }
                                enableEnglish(LatinKeyboardView.KEYCODE_ENGLISH);
                                btnSwitchLanguage.setText(R.string.label_arabic);

                            }

                        }
                    }

                }

            }
        });

        return mainlayout;
    }
    /**
     * True while the clipboard panel is considered open; the clip button reads it to decide
     * between opening the panel and showing the keys.
     */
    Boolean isclip = false;
    /**
     * Turns the given button back on after 2000 ms on the main thread, pairing with the disable
     * done at the start of each settings or theme tap.
     */
    private void timeDelayHandler(ImageView btnTheme){
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                btnTheme.setEnabled(true);
                btnTheme.setClickable(true);
            }
        },2000);

    }

    private void initalizeclip() {
        mesg_noitem = mainlayout.findViewById(R.id.no_file_found);
        images = mainlayout.findViewById(R.id.images);
        clip_grid = mainlayout.findViewById(R.id.clipbord_grid);
    }

    /**
     * Returns the id of the first installed input method whose id contains the fixed package text,
     * or null when none matches.
     */
    private String voiceExists(InputMethodManager mInputMethodManager) {
        List<InputMethodInfo> ims = mInputMethodManager.getInputMethodList();
        for (InputMethodInfo ime : ims) {
            String imeid = ime.getId();
            if (imeid.contains("com.google.android.voicesearch")) {
                return imeid;
            }
        }
        return null;
    }

    /**
     * Builds the candidate view, applies the theme's button background and text color, and returns
     * the words bar that holds it. The theme switch throws IllegalStateException for any value
     * outside 0 to 13.
     */
    @Override
    public View onCreateCandidatesView() {
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        LinearLayout mlayout = (LinearLayout) inflater.inflate(R.layout.mylayout, null);
        LinearLayout linearLayout = mlayout.findViewById(R.id.wordsbar);
        mCandidateView = new CandidateView_uni(KeyboardService.this);
        mCandidateView.setService(KeyboardService.this);
        // The suggestion list shows only when there is a pending word outside an email field.
        if (mComposing.length() > 0) {
            if (!isEmail) {
                showCandidateView();
            } else {
                hideCondidateView();
            }
        } else {
            hideCondidateView();
        }
        // background and textcolor picked here are reused by every Suggestion_Adapter and by the
        // clipboard grid rows; Constants.THEME passes the same index to the emoji library.
        switch (theme) {
            case 0:
                background = getResources().getDrawable(R.drawable.keyboard_btn6);
                textcolor = getApplicationContext().getResources().getColor(R.color.bg_color6);
                Constants.THEME = theme;
                break;
            case 1:
                background = getResources().getDrawable(R.drawable.keyboard_btn5);
                textcolor = getApplicationContext().getResources().getColor(R.color.bg_color5);
                Constants.THEME = theme;
                break;
            case 2:
                Constants.THEME = theme;
                background = getResources().getDrawable(R.drawable.keyboard_btn_14);
                textcolor = getApplicationContext().getResources().getColor(R.color.bg_color14);
                break;
            case 3:
                background = getResources().getDrawable(R.drawable.keyboard_btn_13);
                Constants.THEME = theme;
                textcolor = getApplicationContext().getResources().getColor(R.color.bg_color13);
                break;
            case 4:
                background = getResources().getDrawable(R.drawable.keyboard_btn9);
                Constants.THEME = theme;
                textcolor = getApplicationContext().getResources().getColor(R.color.bg_color9);
                break;
            case 5:
                background = getResources().getDrawable(R.drawable.keyboard_btn1);
                textcolor = getApplicationContext().getResources().getColor(R.color.bg_color1);
                Constants.THEME = theme;
                break;
            case 6:
                background = getResources().getDrawable(R.drawable.keyboard_btn_10);
                Constants.THEME = theme;
                textcolor = getApplicationContext().getResources().getColor(R.color.bg_color10);
                break;
            case 7:
                background = getResources().getDrawable(R.drawable.keyboard_btn11);
                Constants.THEME = theme;
                textcolor = getApplicationContext().getResources().getColor(R.color.White);
                break;
            case 8:
                background = getResources().getDrawable(R.drawable.keyboard_btn_12);
                Constants.THEME = theme;
                textcolor = getApplicationContext().getResources().getColor(R.color.bg_color12);
                break;
            case 9:
                background = getResources().getDrawable(R.drawable.keyboard_btn4);
                textcolor = getApplicationContext().getResources().getColor(R.color.bg_color4);
                Constants.THEME = theme;
                break;
            case 10:
                background = getResources().getDrawable(R.drawable.keyboard_btn7);
                textcolor = getApplicationContext().getResources().getColor(R.color.bg_color7);
                Constants.THEME = theme;
                break;
            case 11:
                background = getResources().getDrawable(R.drawable.keyboard_btn8);
                textcolor = getApplicationContext().getResources().getColor(R.color.White);
                Constants.THEME = theme;
                break;
            case 12:
                background = getResources().getDrawable(R.drawable.keyboard_btn2);
                textcolor = getApplicationContext().getResources().getColor(R.color.White);
                Constants.THEME = theme;
                break;
            case 13:
                background = getResources().getDrawable(R.drawable.keyboard_btn3);
                textcolor = getApplicationContext().getResources().getColor(R.color.bg_color3);
                Constants.THEME = theme;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + theme);
        }
        // The language button may not exist when this runs outside onCreateInputView; a null is
        // ignored.
        try {
            btnSwitchLanguage.setBackground(background);
        } catch (NullPointerException e) {

        }
        try {
            btnSwitchLanguage.setTextColor(textcolor);
        } catch (Exception e) {
        }

        // Setting Params for CandidateView
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(

                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full width, wrapped height and half the weight in its parent.
        params.weight = 0.5f;
        linearLayout.setLayoutParams(params);
        linearLayout.addView(mCandidateView);

        return linearLayout;
    }

    /**
     * Outside fullscreen mode the content inset is moved up to the visible inset, so the editor is
     * laid out above everything the keyboard shows, candidates area included.
     */
    @Override
    public void onComputeInsets(InputMethodService.Insets outInsets) {
        super.onComputeInsets(outInsets);
        if (!isFullscreenMode()) {
            outInsets.contentTopInsets = outInsets.visibleTopInsets;
        }
    }

    /**
     * Sets the key area background from the resource id saved under picturePath, defaulting to
     * back1; an out-of-memory error while decoding is ignored and the old background stays.
     */
    private void setKbThemes(int keyboardNo) {
        try {

            mInputView.setBackgroundResource(mSharedPreferences.getInt(
                    "picturePath", R.drawable.back1));
        } catch (OutOfMemoryError e) {

        }
    }

    /**
     * Sets the key area background to themes[1]; an out-of-memory error is ignored.
     */
    private void setLandscapeKbThemes() {
        try {
            mDrawableTheme = getResources().getDrawable(themes[1]);

            mInputView.setBackground(mDrawableTheme);
        } catch (OutOfMemoryError e) {


        }
    }

    /**
     * Picks the visible layout from isSymble, lngCode and isEmail and sets the language button's
     * label to the other language.
     */
    private void setKeyboardLanguage() {
        int length = 0;
        // The length of the whole field decides the English starting shift; it stays 0 when there
        // is no connection or no extracted text.
        try {
            length = getCurrentInputConnection().getExtractedText(new ExtractedTextRequest(), 0).text.toString().length();
        } catch (Exception e) {
        }
        if (!isSymble) {
            if (lngCode == 0) {
                btnSwitchLanguage.setText(R.string.eng_ime);
                if (isEmail) {
                    mInputView.setKeyboard(mUrduKeyboardEmail);
                    hideCondidateView();
                } else {
                    mInputView.setKeyboard(mUrduKeyboard);
                }

            } else {
                btnSwitchLanguage.setText(R.string.label_arabic);
                if (!isEmail) {
                    // English outside email starts shifted only in an empty field; for example ""
                    // gives shifted with EngShift true, "Hi" gives unshifted.
                    if (length > 0) {
                        mInputView.setKeyboard(mEngKeyboard);
                        mInputView.setShifted(false);
                        EngShift = false;
                    } else {
                        mInputView.setKeyboard(mEngKeyboard);
                        mInputView.setShifted(true);
                        EngShift = true;
                    }
                } else {
                    // Email fields use the email variants and never start shifted, and suggestions
                    // are hidden there.
                    hideCondidateView();
                    mInputView.setKeyboard(mEngKeyboardEmail);
                    mInputView.setShifted(false);
                    EngShift = false;
                }
            }
        } else {
            // In numeric, date and phone fields the keypad shows in either language; only the
            // button label differs.
            if (lngCode == 0) {
                btnSwitchLanguage.setText(R.string.eng_ime);
                mInputView.setKeyboard(keyPad);
            } else {
                btnSwitchLanguage.setText(R.string.label_arabic);
                mInputView.setKeyboard(keyPad);

            }

        }
    }

    /**
     * True in email address fields. It blocks suggestions and automatic shifting and makes every
     * layout switch pick an email variant.
     */
    boolean isEmail = false;
    /**
     * Variation bits of the last text field's input type, kept from onStartInput.
     */
    int variation = 0;

    /**
     * Resets composing and completion state for a new editor and decides, from the input class,
     * whether it is numeric, text or email. It ends by giving mCurKeyboard the editor's IME
     * options for the Enter key label.
     */
    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);

        this.attribute = attribute;

        // A new field never inherits a pending word from the last one.
        mComposing.setLength(0);
        updatCandidates();
        if (!restarting) {
            // A restart keeps the meta-key state; a fresh input clears it.
            mMetaState = 0;
        }

        mCompletionOn = false;
        mCompletions = null;

        // Number, date and phone classes set isSymble, which makes most handlers fall back to the
        // keypad.
        switch (attribute.inputType & InputType.TYPE_MASK_CLASS) {
            case InputType.TYPE_CLASS_NUMBER:
            case InputType.TYPE_CLASS_DATETIME:
            case InputType.TYPE_CLASS_PHONE:
                isSymble = true;
                mCurKeyboard = keyPad;
                break;
            case InputType.TYPE_CLASS_TEXT:
                isSymble = false;
                hideCondidateView();
                if (lngCode == 0) {
                    mCurKeyboard = mUrduKeyboard;
                } else {
                    mCurKeyboard = mEngKeyboard;
                }

                // We now look for a few special variations of text that will
                // modify our behavior.
                loadPredictionPreferences(mSharedPreferences);
                variation = attribute.inputType & InputType.TYPE_MASK_VARIATION;
                // Email address variations switch to English, which also stores INPUT_LANGUAGE as
                // 1, so the saved language is still English after leaving the email field.
                if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS || variation == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS) {
                    enableEnglish(LatinKeyboardView.KEYCODE_ENGLISH);
                    isEmail = true;
                } else {
                    isEmail = false;
                }
                // Editor completions are used only in fullscreen mode.
                if ((attribute.inputType & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0) {
                    mCompletionOn = isFullscreenMode();
                }

                // gmail holds the web edit text variation, so isgmail is true for that variation;
                // onStartInputView keeps it only for one package on the list.
                if (variation == gmail) {
                    isgmail = true;
                } else {
                    isgmail = false;
                }
                // We also want to look at the current state of the editor
                // to decide whether our alphabetic keyboard should start out
                // shifted.
                if (variation == InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT) {
                    updateShiftKeyState(attribute, false);
                } else {
                    updateShiftKeyState(attribute);
                }
                break;
            case 33:
            case 209:
                if (lngCode == 0) {
                    mCurKeyboard = mUrduKeyboardEmail;
                } else {
                    mCurKeyboard = mEngKeyboardEmail;
                }
                isEmail = true;
                break;
            // Any other class is treated as text, keeping the email choice from the last text
            // field.
            default:
                isSymble = false;
                hideCondidateView();
                if (lngCode == 0) {
                    if (isEmail) {
                        mCurKeyboard = mUrduKeyboardEmail;
                    } else {
                        mCurKeyboard = mUrduKeyboard;
                    }
                } else {
                    if (isEmail) {
                        mCurKeyboard = mEngKeyboardEmail;
                    } else {
                        mCurKeyboard = mEngKeyboard;
                    }
                }
                try {
                    updateShiftKeyState(attribute);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // Update the label on the enter key, depending on what the application
        // says it will do.
        mCurKeyboard.setImeOptions(getResources(), attribute.imeOptions);

    }

    /**
     * Drops the pending word when the cursor moves away from its end, so later typing does not
     * rewrite text elsewhere. For example, with "hel" composing from 10 to 13, a tap at 5 gives
     * newSelStart 5 and not 13, so mComposing is emptied and the editor keeps "hel" as ordinary
     * text.
     */
    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd, int candidatesStart, int candidatesEnd) {

        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        try {
            if (mPredictionOn || mAutoCompletionOn) {

                if (mComposing.length() > 0 && (newSelStart != candidatesEnd || newSelEnd != candidatesEnd)) {

                    if (!isEmail) {
                        showCandidateView();
                        mComposing.setLength(0);
                        updatCandidates();
                        InputConnection ic = getCurrentInputConnection();
                        if (ic != null) {
                            // finishComposingText makes the editor keep the composing text as it
                            // stands instead of replacing it.
                            ic.finishComposingText();
                        }
                    } else {
                        hideCondidateView();
                    }

                } else if (mComposing.length() == 0) {
                    hideCondidateView();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Refreshes the suggestion strip from the pending word unless editor completions are in use.
     * With a pending word it shows mPredictions, or the word itself as the only choice when there
     * are none; with no pending word it hides the strip.
     */
    private void updatCandidates() {
        try {
            if (!mCompletionOn) {
                if (mComposing.length() > 0) {
                    if (!isEmail) {
                        showCandidateView();
                        suggestions = new ArrayList<>();
                        if (mPredictions != null && mPredictions.size() > 0) {
                            for (int i = 0; i < mPredictions.size(); i++) {
                                suggestions.add(mPredictions.get(i));
                            }
                        } else {
                            suggestions.add(mComposing.toString());
                        }
                        setSugestions(suggestions, mWordChoices, true, true);
                    } else {
                        hideCondidateView();
                    }

                } else {
                    hideCondidateView();
                    setSugestions(null, null, false, false);

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In completion mode, shows the editor's completion texts, skipping empty ones; a null array
     * clears the strip. Outside completion mode it does nothing.
     */
    @Override
    public void onDisplayCompletions(CompletionInfo[] completions) {

        if (mCompletionOn) {
            mCompletions = completions;
            if (completions == null) {
                setSugestions(null, null, false, false);
                return;
            }

            List<String> stringList = new ArrayList<String>();
            for (int i = 0; i < completions.length; i++) {
                CompletionInfo ci = completions[i];
                if (!ci.getText().toString().isEmpty()) {
                    stringList.add(ci.getText().toString());
                }
            }
            setSugestions(stringList, null, true, true);
        }
    }

    /**
     * The recognizer is released before the service goes away.
     */
    @Override
    public void onDestroy() {
        if (mSpeechRecognizer != null)
            mSpeechRecognizer.destroy();
        super.onDestroy();
    }

    /**
     * Ends input by dropping the pending word, hiding the candidates area and closing the view's
     * popups. Since mComposing has just been emptied, the else branch is the one that runs,
     * leaving isSymble true until onStartInput sets it again.
     */
    @Override
    public void onFinishInput() {
        super.onFinishInput();

        mComposing.setLength(0);
        updatCandidates();
        if (mComposing.length() > 0) {
            setCandidatesViewShown(true);
            isSymble = false;
        } else {
            setCandidatesViewShown(false);
            isSymble = true;
        }
        mCurKeyboard = mUrduKeyboard;
        if (mInputView != null) {
            mInputView.closing();
        }
    }

    /**
     * Closes the emoji and voice popups, whose sizes are tied to the old layout, and commits any
     * pending word before the base class handles the change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            if (popup.isShowing()) {
                popup.dismiss();
            }
            if (voice_popup.isShowing()) {
                voice_popup.dismiss();
            }
        } catch (NullPointerException e) {

        } catch (Exception e) {
            e.printStackTrace();
        }
        final InputConnection ic = getCurrentInputConnection();
        if (mComposing.length() > 0) {
            if (!isEmail) {
                showCandidateView();
                if (ic != null) {
                    ic.commitText(mComposing, 1);
                }
            } else {
                hideCondidateView();
            }
        } else {
            try {
                hideCondidateView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        super.onConfigurationChanged(newConfig);

    }

    Boolean isListneing = false;

    /**
     * Prepares the view each time it is shown for an editor: it applies the UI locale, closes the
     * clipboard panel, dialog, emoji and voice popups, decides on the placeholder frame, loads the
     * saved language and picks the layout. If a theme was chosen since the last time, it rebuilds
     * the whole input view.
     */
    @Override
    public void onStartInputView(EditorInfo attribute, boolean restarting) {
        super.onStartInputView(attribute, restarting);

        this.attribute = attribute;

        // Reading lang_ here sets the UI locale before any string is fetched for this editor.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        lang_ = sharedPreferences.getBoolean(getResources().getString(R.string.language_en), false);
        if (lang_) {
            setLocale("ar");
        } else {
            setLocale("en");
        }
        mInputView.setVisibility(View.VISIBLE);
        clipboard_layout.setVisibility(View.GONE);
        isclip = false;
        // A dialog left open is dismissed, and isclip is set so the next clip press first returns
        // to the keys.
        if (isdialog) {
            dialogAlert.dismiss();
            isdialog = false;
            isclip = true;
        }

        if (popup.isShowing()) {
            popup.dismiss();
        }
        if (voice_popup.isShowing()) {
            voice_popup.dismiss();
            voice_popup.stopplay_();
            ismIslistening = false;
            mSpeechRecognizer.stopListening();
            recognitionProgressView.stop();
            voice_popup.close = true;
        }
        packageName = getCurrentInputEditorInfo().packageName;
        // isgmail stays true only if onStartInput set it and the package is one specific name from
        // the list.
        if (!(isgmail) || !(packageName.equalsIgnoreCase("com.google.android.gm"))) {
            isgmail = false;
        } else {
            isgmail = true;
        }
        // The same package list as in onCreateInputView; for those editors the frame and progress
        // layout are hidden, and is_google_product is set for the size checks in allrecognize and
        // setclip.
        if (packageName.equalsIgnoreCase("com.google.android.googlequicksearchbox")
                || packageName.equalsIgnoreCase("com.android.vending")
                || packageName.equalsIgnoreCase("com.google.android.music")
                || packageName.equalsIgnoreCase("com.android.chrome")
                || packageName.equalsIgnoreCase("com.google.android.apps.searchlite")
                || packageName.equalsIgnoreCase("com.google.android.apps.photos")
                || packageName.equalsIgnoreCase("com.google.android.apps.plus")
                || packageName.equalsIgnoreCase("com.google.android.apps.translate")
                || packageName.equalsIgnoreCase("com.google.earth")
                || packageName.equalsIgnoreCase("com.google.android.apps.docs")
                || packageName.equalsIgnoreCase("com.google.android.apps.googleassistant")
                || packageName.equalsIgnoreCase("com.google.android.keep")
                || packageName.equalsIgnoreCase("com.google.android.apps.tasks")
                || packageName.equalsIgnoreCase("com.google.android.apps.subscriptions.red")
                || packageName.equalsIgnoreCase("com.google.android.contacts")
                || packageName.equalsIgnoreCase("com.google.android.apps.docs.editors.slides")
                || packageName.equalsIgnoreCase("com.google.android.inputmethod.latin")
                || packageName.equalsIgnoreCase("com.google.android.play.games")
                || packageName.equalsIgnoreCase("com.google.android.apps.adwords")
                || packageName.equalsIgnoreCase("com.google.android.apps.magazines")
                || packageName.equalsIgnoreCase("com.google.android.apps.photos.scanner")
                || packageName.equalsIgnoreCase("com.google.android.apps.cultural")
                || packageName.equalsIgnoreCase("com.google.ar.lens")
                || packageName.equalsIgnoreCase("com.google.android.apps.fitness")
                || packageName.equalsIgnoreCase("com.google.android.street")
                || packageName.equalsIgnoreCase("com.google.android.gm")
                || packageName.equalsIgnoreCase("com.google.android.apps.classroom")
                || packageName.equalsIgnoreCase("com.google.android.apps.tachyon")
                || packageName.equalsIgnoreCase("com.google.android.apps.adm")
                || packageName.equalsIgnoreCase("com.google.android.apps.mapslite")
                || packageName.equalsIgnoreCase("com.google.android.apps.docs.editors.docs")
                || packageName.equalsIgnoreCase("com.google.samples.apps.iosched")
                || packageName.equalsIgnoreCase("com.google.android.apps.docs.editors.sheets")
                || packageName.equalsIgnoreCase("com.google.android.apps.enterprise.dmagent")
                || packageName.equalsIgnoreCase("com.google.android.spotlightstories")
                || packageName.equalsIgnoreCase("com.google.android.apps.village.boond")
                || packageName.equalsIgnoreCase("com.google.android.apps.photosgo")
                || packageName.equalsIgnoreCase("com.chrome.beta")
                || packageName.equalsIgnoreCase("com.google.android.apps.forscience.whistlepunk")
                || packageName.equalsIgnoreCase("com.google.android.apps.meetings")
                || packageName.equalsIgnoreCase("com.google.enterprise.topaz.mobile.android")
                || packageName.equalsIgnoreCase("com.google.android.apps.chromecast.app")
                || packageName.equalsIgnoreCase("com.google.vr.expeditions")
                || packageName.equalsIgnoreCase("com.google.android.apps.giant")
                || packageName.equalsIgnoreCase("com.google.android.apps.helprtc")
                || packageName.equalsIgnoreCase("com.google.android.apps.vega")
                || packageName.equalsIgnoreCase("com.google.android.apps.wallpaper")
                || packageName.equalsIgnoreCase("com.google.android.GoogleCamera")
                || packageName.equalsIgnoreCase("com.google.android.tts")
                || packageName.equalsIgnoreCase("com.chrome.dev")
                || packageName.equalsIgnoreCase("com.google.android.apps.podcasts")
                || packageName.equalsIgnoreCase("com.google.android.apps.enterprise.cpanel")
                || packageName.equalsIgnoreCase("com.google.android.apps.youtube.kids")
                || packageName.equalsIgnoreCase("com.google.android.apps.youtube.mango")
                || packageName.equalsIgnoreCase("com.google.android.youtube")
                || packageName.equalsIgnoreCase("com.google.android.apps.youtube.creator")
                || packageName.equalsIgnoreCase("com.niksoftware.snapseed")
                || packageName.equalsIgnoreCase("com.google.android.webview")
                || packageName.equalsIgnoreCase("com.google.android.talk")
                || packageName.equalsIgnoreCase("com.google.android.apps.youtube.music")
                || packageName.equalsIgnoreCase("com.google.android.apps.nbu.file")
                || packageName.equalsIgnoreCase("com.google.android.calendar")
                || packageName.equalsIgnoreCase("com.google.android.calculator")
                || packageName.equalsIgnoreCase("com.google.android.apps.messaging")
                || packageName.equalsIgnoreCase("com.google.android.apps.dynamite")
                || packageName.equalsIgnoreCase("com.google.android.apps.kids.familylink")
                || packageName.equalsIgnoreCase("com.google.android.apps.pdfviewer")
                || packageName.equalsIgnoreCase("com.google.android.ims")
                || packageName.equalsIgnoreCase("com.google.android.apps.authenticator2")
                || packageName.equalsIgnoreCase("com.google.android.marvin.talkback")
                || packageName.equalsIgnoreCase("com.google.android.tv.remote")
                || packageName.equalsIgnoreCase("com.google.chromeremotedesktop")
                || packageName.equalsIgnoreCase("com.google.android.apps.navlite")
                || packageName.equalsIgnoreCase("com.google.android.apps.hangoutsdialer")
                || packageName.equalsIgnoreCase("com.google.android.deskclock")
                || packageName.equalsIgnoreCase("com.google.android.youtube.tvkids")
                || packageName.equalsIgnoreCase("com.google.samples.apps.cardboarddemo")
                || packageName.equalsIgnoreCase("com.google.android.apps.accessibility.voiceaccess")
                || packageName.equalsIgnoreCase("com.google.android.apps.access.wifi.consumer")
                || packageName.equalsIgnoreCase("com.chrome.canary")
                || packageName.equalsIgnoreCase("com.google.android.apps.kids.familylinkhelper")
                || packageName.equalsIgnoreCase("com.google.android.gm.lite")
                || packageName.equalsIgnoreCase("com.google.android.apps.playconsole")
                || packageName.equalsIgnoreCase("com.google.android.wearable.app")
                || packageName.equalsIgnoreCase("com.google.android.apps.cloudconsole")
                || packageName.equalsIgnoreCase("com.google.android.apps.youtube.vr")
                || packageName.equalsIgnoreCase("com.google.android.apps.recorder")
                || packageName.equalsIgnoreCase("com.google.android.apps.nexuslauncher")
                || packageName.equalsIgnoreCase("com.google.android.katniss")) {
            is_google_product = true;
            frameLayout_1.setVisibility(View.GONE);
            progress_layout.setVisibility(View.GONE);

        } else {
            // For other editors, offline hides the frame; online, it is changed only once
            // ad_loaded is set.
            if (!isNetworkAvailable()) {
                frameLayout_1.setVisibility(View.GONE);
                progress_layout.setVisibility(View.GONE);

            } else {
                if (ad_loaded) {
                    if (LatinKeyboard.ad_will_show) {
                        frameLayout_1.setVisibility(View.VISIBLE);
                    } else {
                        frameLayout_1.setVisibility(View.GONE);
                    }
                }

            }
            is_google_product = false;
        }


        // The language is read again because enableEnglish, enableUrdu or the settings may have
        // changed INPUT_LANGUAGE while the view was hidden.
        lngCode = mSharedPreferences.getInt("INPUT_LANGUAGE", 0);

        setKeyboardLanguage();
        // A theme picked elsewhere sets theme_selected_pref; then the old view is emptied and
        // onCreateInputView builds a new one from the theme preference and rewires every button.
        if (My_Shared.getInstance().getBooleanValueFromPreference(getResources().getString(R.string.theme_selected_pref), false, getApplicationContext())) {
            mainlayout.removeAllViews();
            switch (My_Shared.getInstance().getIntValueFromPreference(getResources().getString(R.string.theme_pref), 0, KeyboardService.this)) {
                case 0:
                    mainlayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input, null);
                    mInputView = mainlayout.findViewById(R.id.ArabicSimple);
                    break;
                case 1:
                    mainlayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input_1, null);
                    mInputView = mainlayout.findViewById(R.id.ArabicSimple);
                    break;
                case 2:
                    mainlayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input_2, null);
                    mInputView = mainlayout.findViewById(R.id.ArabicSimple);
                    break;
                case 3:
                    mainlayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input_3, null);
                    mInputView = mainlayout.findViewById(R.id.ArabicSimple);
                    break;
                case 4:
                    mainlayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input_4, null);
                    mInputView = mainlayout.findViewById(R.id.ArabicSimple);
                    break;
                case 5:
                    mainlayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input_5, null);
                    mInputView = mainlayout.findViewById(R.id.ArabicSimple);
                    break;
                case 6:
                    mainlayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input_6, null);
                    mInputView = mainlayout.findViewById(R.id.ArabicSimple);
                    break;
                case 7:
                    mainlayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input_7, null);
                    mInputView = mainlayout.findViewById(R.id.ArabicSimple);
                    break;
                case 8:
                    mainlayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input_8, null);
                    mInputView = mainlayout.findViewById(R.id.ArabicSimple);
                    break;
                case 9:
                    mainlayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input_9, null);
                    mInputView = mainlayout.findViewById(R.id.ArabicSimple);
                    break;
                case 10:
                    mainlayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input_10, null);
                    mInputView = mainlayout.findViewById(R.id.ArabicSimple);
                    break;
                case 11:
                    mainlayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input_11, null);
                    mInputView = mainlayout.findViewById(R.id.ArabicSimple);
                    break;
                case 12:
                    mainlayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input_12, null);
                    mInputView = mainlayout.findViewById(R.id.ArabicSimple);
                    break;
                case 13:
                    mainlayout = (LinearLayout) getLayoutInflater().inflate(R.layout.input_13, null);
                    mInputView = mainlayout.findViewById(R.id.ArabicSimple);
                    break;
                default:
                    break;
            }
            setInputView(onCreateInputView());
            mInputView.closing();
        }
        // The flag is cleared every time so the rebuild happens once per theme change.
        My_Shared.getInstance().saveBooleanToPreferences(getResources().getString(R.string.theme_selected_pref), false, getApplicationContext());
    }

    /**
     * Reports whether an active network is connected or connecting; a missing service or any
     * exception counts as offline.
     */
    private boolean isNetworkAvailable() {
        boolean isAvailable = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            isAvailable = (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting());
        } catch (Exception e) {

        }

        return isAvailable;
    }

    /**
     * Only letters and digits join a word; space, punctuation and control codes such as 10 end it.
     */
    private boolean isAlphabet(int code) {
        return Character.isLetter(code) || Character.isDigit(code);
    }

    /**
     * Sends a full press, down then up, for one key code to the editor.
     */
    private void keyDownUp(int keyEventCode) {
        getCurrentInputConnection().sendKeyEvent(
                new KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode));
        getCurrentInputConnection().sendKeyEvent(
                new KeyEvent(KeyEvent.ACTION_UP, keyEventCode));
    }

    /**
     * Sends a character to the editor: a newline as an Enter key event, a digit as its digit key
     * event and anything else as committed text. For example '7' is 55, and 55 minus 48 plus
     * KEYCODE_0 gives KEYCODE_7.
     */
    private void sendKey(int keyCode) {
        switch (keyCode) {
            case '\n':
                keyDownUp(KeyEvent.KEYCODE_ENTER);
                break;
            default:
                if (keyCode >= '0' && keyCode <= '9') {
                    keyDownUp(keyCode - '0' + KeyEvent.KEYCODE_0);
                } else {
                    getCurrentInputConnection().commitText(
                            String.valueOf((char) keyCode), 1);
                }
                break;
        }
    }

    /**
     * Commits the pending word choosing suggestion 0, which puts the first suggestion in place of
     * the typed word when there is one.
     */
    private void commitTyped(InputConnection inputConnection) {
        commitTyped(inputConnection, 0);
    }

    /**
     * Commits suggestions[index] when it exists, with a trailing space if mAutoSpace is set,
     * otherwise the typed word as is, then empties the buffer. For example typed "hel" with
     * suggestions ["hello", "help"] and index 1 commits "help"; with no suggestions it commits
     * "hel".
     */
    private void commitTyped(InputConnection inputConnection, int index) {
        if (mComposing.length() > 0) {
            if (!isEmail) {
                showCandidateView();
                if (suggestions != null && suggestions.size() > index) {
                    String suggestion = suggestions.get(index);
                    if (mAutoSpace == "ADD_SPACE") {
                        inputConnection.commitText(suggestion + " ", 1);
                        mAutoSpace = "";
                    } else {
                        inputConnection.commitText(suggestion, 1);
                    }
                } else {
                    inputConnection.commitText(mComposing, 1);
                }
                mComposing.setLength(0);
                updatCandidates();
            } else {
                hideCondidateView();
            }

        } else {
            hideCondidateView();
        }
    }

    /**
     * Sets automatic shift for the English base layout only, and does nothing in other layouts or
     * when lngCode is 0. The editor's cursor caps mode or mCapsLocked forces shift on; otherwise
     * the decision is posted to run later on the main thread.
     */
    private void updateShiftKeyState(EditorInfo attr) {

        boolean caps = false;

        if (lngCode == 1) {
            if (attr != null
                    && mInputView != null
                    && mEngKeyboard == mInputView.getKeyboard()) {
                EditorInfo ei = getCurrentInputEditorInfo();
                if (ei != null && ei.inputType != InputType.TYPE_NULL) {
                    try {
                        caps = getCurrentInputConnection().getCursorCapsMode(attr.inputType) != 0;
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                // The editor's caps mode is nonzero when it wants a capital at the cursor, for
                // example at the start of a sentence.
                mCapsLock = mCapsLocked ? true : caps;
                if (mCapsLock) {
                    if (!EngShift && !isEmail) {
                        mInputView.setShifted(true);
                        EngShift = mCapsLock;
                    }
                } else {
                    try {

                        if (!isEmail) {
                            // The posted check reads the whole field, trimmed: any text unshifts;
                            // an empty field shifts on if not already shifted, and unshifts if
                            // EngShift was already true. For example "   " counts as empty.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {

                                    InputConnection ic = getCurrentInputConnection();
                                    int length = 0;
                                    try {
                                        length = ic.getExtractedText(new ExtractedTextRequest(), 0).text.toString().trim().length();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        if (length > 0) {
                                            mInputView.setShifted(false);
                                            EngShift = false;
                                        } else {
                                            if (!EngShift && !isEmail) {
                                                mInputView.setShifted(true);
                                                EngShift = true;
                                            } else {
                                                mInputView.setShifted(false);
                                                EngShift = false;
                                            }
                                        }
                                    } catch (Exception e) {
                                        if (!EngShift && !isEmail) {
                                            mInputView.setShifted(true);
                                            EngShift = true;
                                        } else {
                                            mInputView.setShifted(false);
                                            EngShift = false;
                                        }
                                    }

                                }
                            });
                        }

                    } catch (NullPointerException e) {
                        if (!EngShift && !isEmail) {
                            mInputView.setShifted(true);
                            EngShift = true;
                        } else {
                            mInputView.setShifted(false);
                            EngShift = false;
                        }
                    } catch (Exception e) {
                        if (!EngShift && !isEmail) {
                            mInputView.setShifted(true);
                            EngShift = true;
                        } else {
                            mInputView.setShifted(false);
                            EngShift = false;
                        }
                    }
                }
            }
        }

    }

    /**
     * Replaces the locale in the service's resource configuration so later getString calls return
     * that language's strings; it does not change the device language.
     */
    public void setLocale(String lang) {

        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    /**
     * Sets shift directly to value on the English base layout, used for web edit text fields in
     * place of the automatic rule; email fields are left unshifted.
     */
    private void updateShiftKeyState(EditorInfo attr, Boolean value) {
        boolean caps = false;

        if (attr != null
                && mInputView != null
                && mEngKeyboard == mInputView.getKeyboard()) {
            EditorInfo ei = getCurrentInputEditorInfo();
            if (ei != null && ei.inputType != InputType.TYPE_NULL) {
                try {
                    caps = getCurrentInputConnection().getCursorCapsMode(attr.inputType) != 0;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            mCapsLock = mCapsLocked ? true : caps;
            if (attr.inputType == InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT) {
                mCapsLock = false;
            }
            if (!isEmail) {
                mInputView.setShifted(value);
            }
        }

    }

    /**
     * Handles hardware keys. Back closes the dialog first; delete with a pending word shrinks the
     * word instead of the editor text; Enter goes to the app untouched; Alt+Space types a fixed
     * word; other keys become characters through translateKeyDown when prediction is on.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back dismisses the dialog and marks isclip so the next clip press returns to the
                // keys first.
                if (isdialog) {
                    isclip = true;
                    isdialog = false;
                    dialogAlert.dismiss();
                }
                // Only the first back press without repeat goes to the view's handleBack, which
                // may use it to close its own popup.
                if (event.getRepeatCount() == 0 && mInputView != null) {
                    if (mInputView.handleBack()) {
                        return true;
                    }
                }
                break;
            case KeyEvent.KEYCODE_DEL:
                // With a pending word the delete goes through onKey so mComposing and the
                // suggestions stay in step with the editor; otherwise the editor deletes by
                // itself.
                if (mComposing.length() > 0) {
                    if (!isEmail) {
                        showCandidateView();
                        onKey(Keyboard.KEYCODE_DELETE, null);
                        return true;
                    } else {
                        hideCondidateView();
                    }
                } else {
                    hideCondidateView();
                }
                break;
            case KeyEvent.KEYCODE_ENTER:
                // Returning false leaves a hardware Enter to the app and its own handling.
                return false;
            case KeyEvent.KEYCODE_SPACE:
                // Alt must be cleared before sending so the seven letters A, N, D, R, O, I, D are
                // not typed as Alt shortcuts.
                if ((event.getMetaState() & KeyEvent.META_ALT_ON) != 0) {
                    InputConnection ic = getCurrentInputConnection();
                    if (ic != null) {
                        ic.clearMetaKeyStates(KeyEvent.META_ALT_ON);
                        keyDownUp(KeyEvent.KEYCODE_A);
                        keyDownUp(KeyEvent.KEYCODE_N);
                        keyDownUp(KeyEvent.KEYCODE_D);
                        keyDownUp(KeyEvent.KEYCODE_R);
                        keyDownUp(KeyEvent.KEYCODE_O);
                        keyDownUp(KeyEvent.KEYCODE_I);
                        keyDownUp(KeyEvent.KEYCODE_D);
                        return true;
                    }
                }
                // falls through
            default:
                // Space without Alt also reaches this point, so with prediction on it becomes a
                // word separator through onKey.
                if (mPredictionOn) {
                    if (translateKeyDown(keyCode, event)) {
                        return true;
                    }
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Gives a long hardware press the same handling as onKeyDown, key for key.
     */
    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getRepeatCount() == 0 && mInputView != null) {
                        if (mInputView.handleBack()) {
                            return true;
                        }
                    }
                }
                break;
            case KeyEvent.KEYCODE_DEL:
                if (mComposing.length() > 0) {
                    if (!isEmail) {
                        showCandidateView();
                        onKey(Keyboard.KEYCODE_DELETE, null);
                        return true;
                    } else {
                        hideCondidateView();
                    }
                } else {
                    hideCondidateView();
                }
                break;
            case KeyEvent.KEYCODE_ENTER:
                return false;
            case KeyEvent.KEYCODE_SPACE:
                if ((event.getMetaState() & KeyEvent.META_ALT_ON) != 0) {
                    InputConnection ic = getCurrentInputConnection();
                    if (ic != null) {
                        ic.clearMetaKeyStates(KeyEvent.META_ALT_ON);
                        keyDownUp(KeyEvent.KEYCODE_A);
                        keyDownUp(KeyEvent.KEYCODE_N);
                        keyDownUp(KeyEvent.KEYCODE_D);
                        keyDownUp(KeyEvent.KEYCODE_R);
                        keyDownUp(KeyEvent.KEYCODE_O);
                        keyDownUp(KeyEvent.KEYCODE_I);
                        keyDownUp(KeyEvent.KEYCODE_D);
                        return true;
                    }
                }
                // falls through
            default:
                if (mPredictionOn) {
                    if (translateKeyDown(keyCode, event)) {
                        return true;
                    }
                }
                break;
        }
        return super.onKeyLongPress(keyCode, event);
    }

    /**
     * Turns a hardware key into a character and feeds it to onKey so hardware typing composes
     * words like the on-screen keys. It returns false only for keys with no character or no
     * connection, leaving those to the system; after an exception it still returns true, consuming
     * the key.
     */
    private boolean translateKeyDown(int keyCode, KeyEvent event) {
        try {
            mMetaState = MetaKeyKeyListener.handleKeyDown(mMetaState,
                    keyCode, event);
            int c = event.getUnicodeChar(MetaKeyKeyListener
                    .getMetaState(mMetaState));
            mMetaState = MetaKeyKeyListener.adjustMetaAfterKeypress(mMetaState);
            InputConnection ic = getCurrentInputConnection();
            if (c == 0 || ic == null) {
                return false;
            }
            // A dead-key accent keeps just its own character so it can combine with the next key.
            if ((c & KeyCharacterMap.COMBINING_ACCENT) != 0) {
                c = c & KeyCharacterMap.COMBINING_ACCENT_MASK;
            }
            if (mComposing.length() > 0) {
                if (!isEmail) {
                    showCandidateView();
                    // If the last pending character is an accent that combines with this one, the
                    // two become one composed character and the accent is removed; for example an
                    // accent then 'e' can become a single accented 'e'.
                    char accent = mComposing.charAt(mComposing.length() - 1);
                    int composed = KeyEvent.getDeadChar(accent, c);
                    if (composed != 0) {
                        c = composed;
                        mComposing.setLength(mComposing.length() - 1);
                    }
                } else {
                    hideCondidateView();
                }

            } else {
                hideCondidateView();
            }
            onKey(c, null);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Meta state is tracked only when prediction is on, matching translateKeyDown, which runs only
     * then.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (mPredictionOn) {
            mMetaState = MetaKeyKeyListener.handleKeyUp(mMetaState, keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Commits one code point as text; Character.toChars gives two chars for code points above
     * 0xFFFF, so those arrive whole. Missing connections are ignored.
     */
    private void commitTextAsIs(int primaryCode) {
        try {
            getCurrentInputConnection().commitText(String.valueOf(Character.toChars(primaryCode)), 1);
        } catch (NullPointerException e) {
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads prefPrediction, off by default, and hides the suggestion strip right away when it is
     * off.
     */
    private void loadPredictionPreferences(SharedPreferences sharedPreferences) {
        mPredictionOn = mSharedPreferences.getBoolean("prefPrediction", false);
        if (!mPredictionOn) {
            hideCondidateView();
        }
    }


    /**
     * Locale flag: true applies "ar" and false applies "en" in setLocale; it also picks the
     * language of toasts.
     */
    String lang;
    boolean lang_;

    /**
     * Routes each key code from the view. Word separators commit the pending word, 10 goes to
     * handleEnter, delete to the backspace logic, the negative codes from -46 to -54 insert domain
     * endings, layout keys switch layouts, and every other code is typed through handleCharacter.
     */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {

        if (isWordSeparator(primaryCode)) {
            // Special separators go through handleCharacter, which commits the pending word, or
            // its first suggestion with autocompletion on, and then the separator.
            if (isSpecialSeparator(primaryCode)) {
                handleCharacter(primaryCode);
                mInputView.getKeyboard();
            } else {
                if (mVibrate) {
                    vibrateOnChars((char) primaryCode);
                }
                if (mSound) {
                    soundOnChars((char) primaryCode);
                }
                // An ordinary separator commits suggestion 0 if any before sending itself; for
                // example "hel" with "hello" suggested and a space gives "hello ".
                commitTyped(getCurrentInputConnection());
                sendKey(primaryCode);
                updateShiftKeyState(getCurrentInputEditorInfo());
            }
        } else if (primaryCode == 10) {
            handleEnter(primaryCode);
        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            // Reads the whole field first so English shift can follow whether it is empty and so
            // an empty field sends no delete.
            try {
                InputConnection ic = getCurrentInputConnection();
                CharSequence previousText = null;
                int length = 0;
                try {
                    previousText = ic.getExtractedText(new ExtractedTextRequest(), 0).text.toString();
                    length = previousText.length();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (lngCode == 1) {
                    if (!isEmail) {
                        try {
                            if (length > 0) {
                                mInputView.setShifted(false);
                            } else {
                                mInputView.setShifted(true);
                            }
                        } catch (NullPointerException e) {
                            mInputView.setShifted(true);
                        } catch (Exception e) {
                            mInputView.setShifted(true);
                        }
                    }
                }
                // When the field text cannot be read previousText stays null, equals throws, and
                // the catch below sends a plain backspace.
                if (!previousText.equals("")) {
                    handleBackspace(primaryCode);
                } else {
                    if (isEmail) {
                        mInputView.setShifted(false);
                    }
                }
            } catch (NullPointerException el) {

                handleBackspace(primaryCode);
            } catch (Exception e) {
                handleBackspace(primaryCode);
            }
        } else if (primaryCode == -46) {
            // Codes -46 to -54 each insert a fixed domain ending through onText, for example -46
            // gives ".com".
            handledotcom(primaryCode);
        } else if (primaryCode == -47) {
            handlegov(primaryCode);
        } else if (primaryCode == -48) {
            handlegous(primaryCode);
        } else if (primaryCode == -49) {
            handleedu(primaryCode);
        } else if (primaryCode == -50) {
            handleorus(primaryCode);
        } else if (primaryCode == -51) {
            handleorg(primaryCode);
        } else if (primaryCode == -52) {
            handlecous(primaryCode);
        } else if (primaryCode == -53) {
            handlenet(primaryCode);
        } else if (primaryCode == -54) {
            handleus(primaryCode);
        } else if (primaryCode == -101) {
            // Code -101 leaves the mUrduKeyboardC layout through handleCapShift.
            handleCapShift(primaryCode);
        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            handleShift(primaryCode);
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            handleClose();
        } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
            handleModeChange(primaryCode);
        } else if (primaryCode == LatinKeyboardView.KEYCODE_ENGLISH_SHIFT) {
            handleEngShift(primaryCode);
        } else if (primaryCode == LatinKeyboardView.KEYCODE_ENGLISH_BACK) {
            handleEngBack(primaryCode);
        } else if (primaryCode == LatinKeyboardView.KEYCODE_ENGLISH) {
            if (mVibrate) {
                vibrateOnChars((char) primaryCode);
            }
            if (mSound) {
                soundOnChars((char) primaryCode);
            }
            enableEnglish(LatinKeyboardView.KEYCODE_ENGLISH);
        } else if (primaryCode == LatinKeyboardView.KEYCODE_URDU) {
            enableUrdu(primaryCode);
        } else if (primaryCode == LatinKeyboardView.KEYCODE_CHANGE) {
            handleChange(primaryCode);
        } else if (primaryCode == LatinKeyboardView.KEYCODE_ENGLISH_SYMBOLS) {
            handleEngSymbols(primaryCode);
        } else if (primaryCode == LatinKeyboardView.KEYCODE_URDU_SHIFT) {
            handleUrduSymbols(primaryCode);
        } else if (primaryCode == LatinKeyboardView.KEYCODE_EMOJI) {
            handleEmoji(primaryCode);
        } else if (primaryCode == LatinKeyboardView.KEYCODE_ASSENDING) {
            // Both the ascending and the smiley key open the assending_order layout.
            handleAssending();
        } else if (primaryCode == LatinKeyboardView.KEYCODE_SMEMOJI) {
            handleAssending();
        } else if (primaryCode == LatinKeyboardView.KEYCODE_SETTING) {
            setting();
        } else if (primaryCode == LatinKeyboardView.KEYCODE_ALLEMOJI) {
            allemoji();

        } else if (primaryCode == LatinKeyboardView.KEYCODE_THEMES) {
            Context context = getApplicationContext();
            Intent intent = new Intent(context, ThemesAct.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            // An uppercase ASCII letter, 65 to 90, typed without caps lock returns to the
            // lowercase English layout before it is committed, so shift applies to one letter; the
            // code itself is already uppercase, so 'H' is still typed.
            if (primaryCode >= 65 && primaryCode <= 90 && !mCapsLock) {
                handleEngBack(primaryCode);
            }
            // After one character from the shifted Arabic layout the base layout comes back.
            if (urShift) {
                handleUrBack();
            }
            try {

                handleCharacter(primaryCode);
            } catch (NullPointerException e) {

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns from mUrduKeyboardC to mUrduKeyboard and clears urShift; any other layout is left as
     * it is.
     */
    private void handleCapShift(int primaryCode) {
        {
            if (mVibrate) {
                vibrateOnChars((char) primaryCode);
            }
            if (mSound) {
                soundOnChars((char) primaryCode);
            }
            if (mInputView == null)
                return;
            LatinKeyboard currentKeyboard = mInputView.getKeyboard();
            if (currentKeyboard == mUrduKeyboardC) {
                mInputView.setKeyboard(mUrduKeyboard);
                urShift = false;
            }
        }
    }

    /**
     * Each domain handler ignores its key code and inserts one fixed ending through onText, which
     * commits any pending word first.
     */
    private void handleedu(int primaryCode) {
        onText(".edu");
    }

    private void handleorus(int primaryCode) {
        onText(".or.us");
    }


    private void handleorg(int primaryCode) {

        onText(".org");

    }

    private void handlecous(int primaryCode) {
        onText(".co.us");
    }

    private void handlenet(int primaryCode) {
        onText(".net");
    }

    private void handleus(int primaryCode) {

        onText(".us");

    }

    private void handlegous(int primaryCode) {

        onText(".go.us");
    }

    private void handlegov(int primaryCode) {

        onText(".gov");
    }

    private void handledotcom(int primaryCode) {

        onText(".com");
    }

    /**
     * Performs the editor's Enter action or types a newline. When prediction is on, the pending
     * word is committed before the action; because handleEnter gets 10, which is not a letter or
     * digit, the first branch of each case does not run for Enter.
     */
    private void handleEnter(int primaryCode) {
        if (mVibrate) {
            vibrateOnChars((char) primaryCode);
        }
        if (mSound) {
            soundOnChars((char) primaryCode);
        }
        InputConnection ic = getCurrentInputConnection();
        // Masking with IME_FLAG_NO_ENTER_ACTION as well as IME_MASK_ACTION means the action cases
        // match only when the flag is clear. For example, imeOptions of IME_ACTION_SEARCH (3)
        // gives action 3 and runs the search action. IME_ACTION_SEARCH with IME_FLAG_NO_ENTER_ACTION
        // gives 0x40000003, which falls to default and commits a newline instead of performing an
        // action.
        int action = getCurrentInputEditorInfo().imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        switch (action) {
            // Go, Search, Send and Next each commit the raw pending word and then perform their
            // action.
            case EditorInfo.IME_ACTION_GO:
                if (mPredictionOn) {
                    if (isAlphabet(primaryCode)) {
                        mComposing.append((char) primaryCode);
                        updatePredictions();
                        ic.performEditorAction(EditorInfo.IME_ACTION_GO);
                    } else if (mAutoCompletionOn) {
                        getCurrentInputConnection().commitText(mComposing, 1);
                        mComposing.setLength(0);
                        ic.performEditorAction(EditorInfo.IME_ACTION_GO);
                    } else {
                        getCurrentInputConnection().commitText(mComposing, 1);
                        mComposing.setLength(0);
                        ic.performEditorAction(EditorInfo.IME_ACTION_GO);
                    }
                } else {
                    ic.performEditorAction(EditorInfo.IME_ACTION_GO);
                }
                break;
            case EditorInfo.IME_ACTION_SEARCH:
                if (mPredictionOn) {
                    if (isAlphabet(primaryCode)) {
                        mComposing.append((char) primaryCode);
                        updatePredictions();
                        ic.performEditorAction(EditorInfo.IME_ACTION_SEARCH);

                    } else if (mAutoCompletionOn) {
                        getCurrentInputConnection().commitText(mComposing, 1);
                        mComposing.setLength(0);
                        ic.performEditorAction(EditorInfo.IME_ACTION_SEARCH);
                    } else {
                        getCurrentInputConnection().commitText(mComposing, 1);
                        mComposing.setLength(0);
                        ic.performEditorAction(EditorInfo.IME_ACTION_SEARCH);
                    }
                } else {
                    ic.performEditorAction(EditorInfo.IME_ACTION_SEARCH);
                }
                break;
            case EditorInfo.IME_ACTION_SEND:
                if (mPredictionOn) {
                    if (isAlphabet(primaryCode)) {
                        mComposing.append((char) primaryCode);
                        updatePredictions();
                        ic.performEditorAction(EditorInfo.IME_ACTION_SEND);
                    } else if (mAutoCompletionOn) {
                        getCurrentInputConnection().commitText(mComposing, 1);
                        mComposing.setLength(0);
                        ic.performEditorAction(EditorInfo.IME_ACTION_SEND);
                    } else {
                        getCurrentInputConnection().commitText(mComposing, 1);
                        mComposing.setLength(0);
                        ic.performEditorAction(EditorInfo.IME_ACTION_SEND);
                    }
                } else {
                    ic.performEditorAction(EditorInfo.IME_ACTION_SEND);
                }
                break;
            case EditorInfo.IME_ACTION_NEXT:
                if (mPredictionOn) {
                    if (isAlphabet(primaryCode)) {
                        mComposing.append((char) primaryCode);
                        updatePredictions();
                        ic.performEditorAction(EditorInfo.IME_ACTION_NEXT);

                    } else if (mAutoCompletionOn) {
                        getCurrentInputConnection().commitText(mComposing, 1);
                        mComposing.setLength(0);
                        ic.performEditorAction(EditorInfo.IME_ACTION_NEXT);
                    } else {
                        getCurrentInputConnection().commitText(mComposing, 1);
                        mComposing.setLength(0);
                        ic.performEditorAction(EditorInfo.IME_ACTION_NEXT);
                    }
                } else {
                    ic.performEditorAction(EditorInfo.IME_ACTION_NEXT);
                }
                break;

            case EditorInfo.IME_ACTION_DONE:
                if (mPredictionOn) {
                    try {
                        if (isAlphabet(primaryCode)) {
                            mComposing.append((char) primaryCode);
                            updatePredictions();
                            ic.performEditorAction(EditorInfo.IME_ACTION_DONE);

                        } else if (mAutoCompletionOn) {
                            // Only Done with autocompletion commits the first suggestion in place
                            // of the typed word before the action.
                            commitTyped(getCurrentInputConnection());
                            ic.performEditorAction(EditorInfo.IME_ACTION_DONE);
                        } else {
                            getCurrentInputConnection().commitText(mComposing, 1);
                            mComposing.setLength(0);
                            ic.performEditorAction(EditorInfo.IME_ACTION_DONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    ic.performEditorAction(EditorInfo.IME_ACTION_DONE);
                }
                break;
            // No action, or an action with IME_FLAG_NO_ENTER_ACTION, commits the pending word and
            // then a newline character.
            default:
                if (mPredictionOn) {
                    try {
                        if (isAlphabet(primaryCode)) {
                            mComposing.append((char) primaryCode);
                            ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                            updatePredictions();

                        } else if (mAutoCompletionOn) {
                            getCurrentInputConnection().commitText(mComposing, 1);
                            mComposing.setLength(0);
                            commitTextAsIs(primaryCode);
                        } else {
                            getCurrentInputConnection().commitText(mComposing, 1);
                            mComposing.setLength(0);
                            commitTextAsIs(primaryCode);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    getCurrentInputConnection().commitText(mComposing, 1);
                    commitTextAsIs(primaryCode);
                }
                break;
        }


    }

    /**
     * Opens the settings screen, telling it through the mainAct extra that it came from the
     * keyboard, or the splash activity when TestKeyboard.runningActivity is false; the settings
     * button comes back on after 2000 ms.
     */
    private void setting() {
        Log.d("ContentValues", "settinggggggg: " + TestKeyboard.runningActivity);

        if (TestKeyboard.runningActivity) {
            Intent intent = new Intent(KeyboardService.this, SettingsAct.class);
            intent.putExtra(getResources().getString(R.string.mainAct), false);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            timeDelayHandler(btnSettings);
        } else {
            signalActiveForThem = true;
            Intent intent = new Intent(KeyboardService.this, SplashAct.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            timeDelayHandler(btnSettings);
        }

    }

    /**
     * Returns to the lowercase English layout, or its email variant, unless in a numeric field.
     */
    private void handleEngBack(int primaryCode) {
        if (!isSymble) {
            // Sound and vibration come only from the English back key itself; when onKey calls
            // this for an uppercase letter, handleCharacter gives the feedback.
            if (primaryCode == LatinKeyboardView.KEYCODE_ENGLISH_BACK) {
                if (mVibrate) {
                    vibrateOnChars((char) primaryCode);
                }
                if (mSound) {
                    soundOnChars((char) primaryCode);
                }
            }
            if (!isEmail) {
                mInputView.setKeyboard(mEngKeyboard);
                urShift = false;
            } else {
                mInputView.setKeyboard(mEngKeyboardEmail);
                urShift = false;
            }
        }
    }

    /**
     * Returns to the base Arabic layout, or its email variant, and clears urShift.
     */
    private void handleUrBack() {
        if (!isEmail) {
            mInputView.setKeyboard(mUrduKeyboard);
            urShift = false;
        } else {
            mInputView.setKeyboard(mUrduKeyboardEmail);
            urShift = false;
        }
    }


    /**
     * Opens the emoji popup over the whole measured layout and wires its clicks: an emoji is
     * committed after any pending word, and the popup's backspace works like the voice popup's.
     */
    private void allemoji() {
        popup.setSizeForSoftKeyboard();
        popup.setBackgroundDrawable(null);
        popup.setSize(mainlayout.getWidth(), mainlayout.getHeight());
        popup.showAtBottom();
        popup.setOnEmojiconClickedListener(new EmojiconGridView.OnEmojiconClickedListener() {
            @Override
            public void onEmojiconClicked(Emojicon emojicon) {
                if (emojicon != null) {
                    if (mVibrate) {
                        vibrateOnChars((char) 1);
                    }
                    if (mSound) {
                        soundOnChars((char) 1);
                    }
                    // Emojis skip the suggestion logic; the pending word is committed as typed and
                    // the buffer emptied.
                    getCurrentInputConnection().commitText(mComposing + emojicon.getEmoji(), 1);
                    mComposing.setLength(0);
                }
            }
        });
        popup.setOnEmojiconBackspaceClickedListener(new EmojiconsPopup.OnEmojiconBackspaceClickedListener() {
            @Override
            public void onEmojiconBackspaceClicked(View backspace) {

                try {
                    InputConnection ic = getCurrentInputConnection();
                    // Same rules as the voice backspace: shift follows whether the field is empty,
                    // an empty field deletes nothing, and a failed read still sends a backspace.
                    CharSequence previousText = ic.getExtractedText(new ExtractedTextRequest(), 0).text.toString();
                    int length = previousText.length();
                    if (lngCode == 1) {
                        if (!isEmail) {
                            try {
                                if (length > 0) {
                                    mInputView.setShifted(false);
                                } else {
                                    mInputView.setShifted(true);
                                }
                            } catch (NullPointerException e) {
                                mInputView.setShifted(true);
                            } catch (Exception e) {
                                mInputView.setShifted(true);
                            }
                        }
                    }
                    if (previousText.equals("")) {
                        return;
                    } else {
                        handleBackspace(Keyboard.KEYCODE_DELETE);
                    }

                } catch (NullPointerException el) {
                    handleBackspace(Keyboard.KEYCODE_DELETE);
                } catch (Exception e) {
                    handleBackspace(Keyboard.KEYCODE_DELETE);
                }
            }
        });

        popup.setOnSoftKeyboardOpenCloseListener(new EmojiconsPopup.OnSoftKeyboardOpenCloseListener() {
            @Override
            public void onKeyboardOpen(int keyBoardHeight) {
            }

            @Override
            public void onKeyboardClose() {
            }
        });

    }

    /**
     * Inserts a whole string, such as a domain ending, as one edit after committing the pending
     * word, then updates shift.
     */
    @Override
    public void onText(CharSequence text) {
        if (mVibrate) {
            vibrateOnChars((char) 1);
        }
        if (mSound) {
            soundOnChars((char) 1);
        }

        InputConnection ic = getCurrentInputConnection();
        if (ic == null) return;
        ic.beginBatchEdit();
        // commitTyped uses suggestion 0, so a pending word may be replaced by its first suggestion
        // before the string.
        commitTyped(ic);
        // A new cursor position of 1 puts the cursor after the inserted text, so after ".com" it
        // sits after the "m". Batching makes the pending word and this text arrive as one edit.
        ic.commitText(text, 1);
        ic.endBatchEdit();
        updateShiftKeyState(getCurrentInputEditorInfo());
    }

    /**
     * A right swipe picks the first completion only in completion mode.
     */
    @Override
    public void swipeRight() {
        if (mCompletionOn) {
            pickDefaultCandidate();
        }
    }

    /**
     * A left swipe deletes like the backspace key, and a down swipe hides the keyboard.
     */
    @Override
    public void swipeLeft() {
        handleBackspace(Keyboard.KEYCODE_DELETE);
    }

    @Override
    public void swipeDown() {
        handleClose();
    }

    @Override
    public void swipeUp() {
    }

    /**
     * Key preview is off for function keys, Enter (10) and space (32), and on for other keys only
     * when prefKeyPreview allows it.
     */
    @Override
    public void onPress(int primaryCode) {

        if (primaryCode == Keyboard.KEYCODE_SHIFT
                || primaryCode == Keyboard.KEYCODE_MODE_CHANGE
                || primaryCode == LatinKeyboardView.KEYCODE_ENGLISH_SHIFT
                || primaryCode == LatinKeyboardView.KEYCODE_ENGLISH_BACK
                || primaryCode == LatinKeyboardView.KEYCODE_URDU
                || primaryCode == LatinKeyboardView.KEYCODE_THEMES
                || primaryCode == LatinKeyboardView.KEYCODE_ENGLISH
                || primaryCode == 10
                || primaryCode == 32
                || primaryCode == LatinKeyboardView.KEYCODE_CHANGE
                || primaryCode == LatinKeyboardView.KEYCODE_ENGLISH_SYMBOLS
                || primaryCode == LatinKeyboardView.KEYCODE_SETTING) {
            mInputView.setPreviewEnabled(false);
        } else {
            try {
                if (mPreview) {
                    mInputView.setPreviewEnabled(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRelease(int primaryCode) {
        // Preview goes off on every release, so it is shown only while a key is held.
        mInputView.setPreviewEnabled(false);
    }

    private void loadPreviewPreferences(SharedPreferences sharedPreferences) {
        // Preview defaults to on when the preference is missing.
        mPreview = mSharedPreferences.getBoolean("prefKeyPreview", true);
    }


    private void loadAutocompletionPreferences(SharedPreferences sharedPreferences) {
        mAutoCompletionOn = mSharedPreferences.getBoolean("prefAutoComplate", false);
    }

    /**
     * Vibration defaults to off and key sound to on.
     */
    private void loadPreferences(SharedPreferences sharedPreferences) {
        mVibrate = sharedPreferences.getBoolean("prefVibrate", false);
        mSound = mSharedPreferences.getBoolean("prefSound", true);
    }

    /**
     * Called with the row tapped in the suggestion strip.
     */
    public void settext(int position) {
        if (mCompletionOn) {
            // In completion mode, a valid position commits that completion and returns, as
            // pickSuggestionManually does. Otherwise the commitTyped path below runs; both of its
            // branches are identical, always adding a trailing space.
            if (mCompletions != null && position >= 0 && position < mCompletions.length) {
                CompletionInfo ci = mCompletions[position];
                System.out.println("ci ->->->> " + ci);
                getCurrentInputConnection().commitCompletion(ci);
                if (mCandidateView != null) {
                    mCandidateView.clear();
                }
                updateShiftKeyState(getCurrentInputEditorInfo());
                return;
            }
        }
        if (mComposing.length() > 0) {

            System.out.println("index " + position);
            mAutoSpace = "ADD_SPACE";
            commitTyped(getCurrentInputConnection(), position);

        } else if (mComposing.length() == 0) {

            System.out.println("index " + position);
            mAutoSpace = "ADD_SPACE";
            commitTyped(getCurrentInputConnection(), position);
        }
    }

    /**
     * Sizes the clipboard panel to the main layout less the menu bar, and also less the
     * placeholder frame when online with the frame shown, LatinKeyboard.ad_will_show true and the
     * editor not on the package list. For example a 900 px layout, 120 px menu and 150 px frame
     * give 630 px when the frame counts and 780 px otherwise.
     */
    private void setclip() {

        ViewGroup.LayoutParams layoutParams = clipboard_layout.getLayoutParams();
        // Offline the frame is hidden so its height is not counted.
        if (!isNetworkAvailable()) {
            frameLayout_1.setVisibility(View.GONE);
            layoutParams.height = mainlayout.getHeight() - (menuee.getHeight());
            layoutParams.width = mainlayout.getWidth();

        } else {
            if (frameLayout_1.isShown()) {
                if (LatinKeyboard.ad_will_show) {
                    if (!is_google_product) {
                        frameLayout_1.setVisibility(View.VISIBLE);
                        layoutParams.height = mainlayout.getHeight() - (frameLayout_1.getHeight() + menuee.getHeight());
                        layoutParams.width = mainlayout.getWidth();
                    } else {
                        layoutParams.height = mainlayout.getHeight() - (menuee.getHeight());
                        layoutParams.width = mainlayout.getWidth();
                    }
                } else {
                    layoutParams.height = mainlayout.getHeight() - (menuee.getHeight());
                    layoutParams.width = mainlayout.getWidth();
                    frameLayout_1.setVisibility(View.GONE);
                }
            } else {
                layoutParams.height = mainlayout.getHeight() - (menuee.getHeight());
                layoutParams.width = mainlayout.getWidth();

            }
        }
        clipboard_layout.setLayoutParams(layoutParams);
    }

    /**
     * Reloads the grid's list from the database and shows either the grid and images view or the
     * empty message. The caller must set a new adapter afterwards because GridAdapter keeps the
     * count it was built with.
     */
    private void getlist() {
        try {
            setclip();
        } catch (Exception e) {
        }
        values.clear();
        map.addAll(db.getAllNotes());
        values.addAll(db.getAllNotes());
        // No notes shows the empty message and hides the grid.
        if (values.size() < 1) {
            mesg_noitem.setVisibility(View.VISIBLE);
            clip_grid.setVisibility(View.GONE);
            images.setVisibility(View.GONE);
        } else {
            mesg_noitem.setVisibility(View.GONE);
            clip_grid.setVisibility(View.VISIBLE);
            images.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The history only takes a clip when delayed is false. After each handled change, delayed
     * stays true for 2000 ms, so repeated deliveries of the same change are dropped. The callback
     * re-adds itself to the manager, and onCreate and onCreateInputView add it too; each removes
     * it first, so the manager holds it once.
     */
    private ClipboardManager.OnPrimaryClipChangedListener mOnPrimaryClipChangedListener = new ClipboardManager.OnPrimaryClipChangedListener() {
        // Saves a new text clip to the history unless its trimmed text matches a stored note, then
        // refreshes the grid 1500 ms later.
        @Override
        public void onPrimaryClipChanged() {
            try {
                boolean isPrimaryClip = false;
                if (!delayed) {
                    Constants.clipped = true;
                    ClipData clipData = null;
                    try {
                        mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        mClipboardManager.removePrimaryClipChangedListener(mOnPrimaryClipChangedListener);
                        mClipboardManager.addPrimaryClipChangedListener(mOnPrimaryClipChangedListener);
                        clipData = mClipboardManager.getPrimaryClip();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A clip with no text makes getText return null; the exception ends the call
                    // in the outer catch before delayed is set, so the next change is not blocked.
                    String data = clipData.getItemAt(0).getText().toString().trim();
                    Log.e("copy", "cr");

                    Integer position = 1;

                    if (!map.isEmpty()) {
                        position = maxLangth;
                    }
                    // After dellist sets Constants.clear, the counters and map start over.
                    if (Constants.clear) {
                        position = 1;
                        maxLangth = 1;
                        map.clear();
                    }
                    map.clear();
                    // The duplicate check compares against fresh database contents, not the list
                    // kept since startup.
                    map.addAll(db.getAllNotes());
                    if (!clipData.getItemAt(0).getText().toString().equals("")) {
                        for (int x = 0; x < map.size(); x++) {
                            String value2 = map.get(x).getNote().trim();
                            // Comparison is on trimmed text, so "abc " and "abc" count as the same
                            // note.
                            if (value2.equals(data)) {
                                isPrimaryClip = true;
                                Log.e("Repeat", "true");
                                break;
                            } else {
                                Log.e("Repeat", "end");
                            }
                        }
                        ComponentName cl = ComponentName.unflattenFromString(Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD));
                        ComponentName component = new ComponentName(KeyboardService.this.getApplicationContext(), "com.melsavik.ArabicKeyboard.KeyboardService");


                        if (!isPrimaryClip) {
                            Log.e("enter database intery", "BD");
                            // The note is stored untrimmed, exactly as copied.
                            db.insertNote((clipData.getItemAt(0).getText().toString()));
                            // The grid is refreshed after 1500 ms on the main thread; if the panel
                            // is open, its first row fades in.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {

                                        getlist();
                                        clip_grid.setAdapter(new GridAdapter(mycontext, values,  true));

                                        if (clipboard_layout.isShown()) {
                                            fadeInandShowImage();
                                        }
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            }, 1500);
                        } else {
                            cl.equals(component);
                        }
                    }
                    // The clear flag lasts for one clipboard change only.
                    Constants.clear = false;
                }
                // Even a duplicate or empty clip starts the 2000 ms quiet period.
                delayed = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        delayed = false;
                        Log.d("ContentValues", "resend1");
                    }
                }, 2000);
            } catch (NullPointerException e) {

            }
        }
    };


    public void down_keyboard() {
    }

    /**
     * Shows the DialogAlert at the size of the main layout and puts the clipboard area behind it
     * in place of the keys; isdialog lets the back key and onStartInputView close it.
     */
    private void dailoge() {
        isdialog = true;
        dialogAlert.setSizeForSoftKeyboard();
        dialogAlert.setBackgroundDrawable(null);
        dialogAlert.setSize(mainlayout.getWidth(), mainlayout.getHeight());
        dialogAlert.showAtBottom();
        mInputView.setVisibility(View.GONE);
        clipboard_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Empties the clipboard history: deletes every note, clears the lists, resets maxLangth and
     * shows the empty message. It must run after the view exists, since it uses the grid and
     * message views, and Constants.clear makes the next clipboard change reset its counters.
     */
    public static void dellist() {
        db.deleteallNotes();
        adit_shred.clear();
        values.clear();
        map.clear();
        images.setVisibility(View.GONE);
        maxLangth = 1;
        clip_grid.setAdapter(new GridAdapter(mycontext, values,  true));
        Constants.clear = true;
        mesg_noitem.setVisibility(View.VISIBLE);
        clip_grid.setVisibility(View.GONE);
    }


    /**
     * After 10 ms, fades the grid's first row in over 2000 ms; with no rows the exception is
     * ignored.
     */
    private void fadeInandShowImage() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation fadeIn = new AlphaAnimation(0, 1);

                fadeIn.setInterpolator(new AccelerateInterpolator());
                fadeIn.setDuration(2000);

                fadeIn.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationEnd(Animation animation) {
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }

                    public void onAnimationStart(Animation animation) {
                    }
                });
                try {
                    clip_grid.getChildAt(0).startAnimation(fadeIn);
                } catch (NullPointerException e) {
                }

            }
        }, 10);
    }

    /**
     * Fades the view out over 1000 ms and then hides it; delitem rebuilds the grid 1000 ms after
     * it is called, when this fade has run its course.
     */
    private static void fadeOutAndHideImage(final View img) {
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setDuration(1000);

        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                img.setVisibility(View.GONE);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });

        try {
            img.startAnimation(fadeOut);
        } catch (NullPointerException e) {
        }
    }


    /**
     * Removes the row at del_pos from map, the database and values, then after 1000 ms sets a new
     * adapter and shows the grid or the empty message. For example five rows with del_pos 3 leave
     * four and select row 2; del_pos 0 selects nothing.
     */
    public static void delitem() {

        // Nothing is removed when the database is already empty.
        if (db.getNotesCount() > 0) {
            map.remove(del_pos);
            db.deleteNote(values.get(del_pos));
            values.remove(del_pos);
            Constants.dell = false;
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                clip_grid.setAdapter(new GridAdapter(mycontext, values,  true));

                // Selects the row above the deleted one when it exists.
                if (del_pos <= values.size() && del_pos > 0) {
                    clip_grid.setSelection(del_pos - 1);
                }
                if (values.size() < 1) {

                    mesg_noitem.setVisibility(View.VISIBLE);
                    clip_grid.setVisibility(View.GONE);
                    images.setVisibility(View.GONE);
                } else {

                    mesg_noitem.setVisibility(View.GONE);
                    clip_grid.setVisibility(View.VISIBLE);
                    images.setVisibility(View.VISIBLE);
                }
            }
        }, 1000);

    }

    /**
     * List adapter for the clipboard grid rows: each row shows a note with a delete button tinted
     * for the theme.
     */
    public static class GridAdapter extends BaseAdapter {

        ArrayList<Note> mItems = new ArrayList<Note>();
        private Context context;
        /**
         * The count is fixed when the adapter is built, so after values changes a new adapter must
         * be set, as the callers do.
         */
        final int mCount;
        boolean type;

        public GridAdapter(Context context, ArrayList<Note> arrays, boolean type) {
            this.context = context;
            mCount = arrays.size();
            mItems = arrays;
            this.type = type;

        }

        @Override
        public int getCount() {
            return mCount;
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolderList ViewHolderList;


            // Only the type true path inflates a row, and every caller passes true.
            if (convertView == null) {
                ViewHolderList = null;
                if (type) {
                    ViewHolderList = new ViewHolderList();
                    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grid, parent, false);
                    ViewHolderList.text = v.findViewById(R.id.words);
                    ViewHolderList.delete = v.findViewById(R.id.delete);
                    convertView = v;
                    convertView.setTag(ViewHolderList);
                }

            } else {
                ViewHolderList = (ViewHolderList) convertView.getTag();
            }

            // Text color comes from the static textcolor set by the current theme.
            ViewHolderList.text.setTextColor(textcolor);

            try {
                ViewHolderList.text.setText(mItems.get(position).getNote());
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (Exception e) {
            }
            // The delete icon's tint follows the static theme index, with bg_color1 for anything
            // outside 0 to 13.
            switch (theme) {
                case 0:
                    ViewHolderList.delete.setColorFilter(ContextCompat.getColor(context, R.color.bg_color6));

                    break;
                case 1:
                    ViewHolderList.delete.setColorFilter(ContextCompat.getColor(context, R.color.bg_color5));

                    break;
                case 2:
                    ViewHolderList.delete.setColorFilter(ContextCompat.getColor(context, R.color.bg_color14));

                    break;
                case 3:
                    ViewHolderList.delete.setColorFilter(ContextCompat.getColor(context, R.color.bg_color13));

                    break;
                case 4:
                    ViewHolderList.delete.setColorFilter(ContextCompat.getColor(context, R.color.bg_color9));

                    break;
                case 5:
                    ViewHolderList.delete.setColorFilter(ContextCompat.getColor(context, R.color.bg_color1));

                    break;
                case 6:
                    ViewHolderList.delete.setColorFilter(ContextCompat.getColor(context, R.color.bg_color10));

                    break;
                case 7:
                    ViewHolderList.delete.setColorFilter(ContextCompat.getColor(context, R.color.white));

                    break;
                case 8:
                    ViewHolderList.delete.setColorFilter(ContextCompat.getColor(context, R.color.bg_color12));

                    break;
                case 9:
                    ViewHolderList.delete.setColorFilter(ContextCompat.getColor(context, R.color.bg_color4));

                    break;
                case 10:
                    ViewHolderList.delete.setColorFilter(ContextCompat.getColor(context, R.color.bg_color7));

                    break;
                case 11:
                    ViewHolderList.delete.setColorFilter(ContextCompat.getColor(context, R.color.White));

                    break;
                case 12:
                    ViewHolderList.delete.setColorFilter(ContextCompat.getColor(context, R.color.White));

                    break;
                case 13:
                    ViewHolderList.delete.setColorFilter(ContextCompat.getColor(context, R.color.bg_color3));

                    break;
                default:
                    ViewHolderList.delete.setColorFilter(ContextCompat.getColor(context, R.color.bg_color1));

                    break;
            }
            try {
                ViewHolderList.delete.setTag(mItems.get(position));
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (Exception e) {
            }
            // A delete tap remembers the position, fades the whole row out and removes the entry
            // through delitem.
            ViewHolderList.delete.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    del_pos = position;

                    try {
                        View parentWrapper = (View) v.getParent();
                        fadeOutAndHideImage(parentWrapper);

                        delitem();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });

            return convertView;
        }

        private class ViewHolderList {
            TextView text;
            ImageView delete;

        }
    }

    /**
     * Puts the pending word into the editor as composing text and asks the dictionary for
     * completions of its lowercase form, then adjusts each one's case to the typed word through
     * StringUtil.normalizeWordCasePreserve. For example "Hel" searches "hel".
     */
    private void updatePredictions() {

        getCurrentInputConnection().setComposingText(mComposing, 1);
        String sereach = mComposing.toString().toLowerCase();
        suggestions = (List) mDictionary.complete(sereach);
        for (int i = 0; i < suggestions.size(); i++) {
            suggestions.set(i, StringUtil.normalizeWordCasePreserve(mComposing.toString(), suggestions.get(i)));
        }
        setSuggestions(suggestions, null, true, true);
    }

    /**
     * Used by updatePredictions; editor completions go to the strip through setSugestions.
     */
    public void setSuggestions(List<String> completions, String[][] wordChoices, boolean typedWordValid, boolean hasMinimalSuggestion) {
        System.out.println("completions>> " + completions);
        System.out.println("wordChoices>> " + wordChoices);
        System.out.println("completions>> " + typedWordValid);
        System.out.println("typedWordValid>> " + hasMinimalSuggestion);
        // Only shows or hides the candidates area; it does not fill the suggestion list.
        if (completions != null && completions.size() > 0) {
            setCandidatesViewShown(true);
        } else {
            setCandidatesViewShown(false);
        }
    }

    /**
     * Turns prediction off and reports true if it was on, false if it was already off.
     */
    public boolean turnOffPredictionsIfNeeded() {
        if (mPredictionOn) {
            mPredictionOn = false;
            return true;
        }
        return false;
    }

    public void enablePredictions(boolean b) {
        mPredictionOn = b;
    }

    /**
     * Set in onStartInput for web edit text fields and kept by onStartInputView only for one
     * listed package.
     */
    boolean isgmail = false;
    int gmail = InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT;

    /**
     * Same as updatePredictions, but the result goes to setSugestions, which fills the suggestion
     * list; handleCharacter and handleBackspace use this one.
     */
    private void updatPredictions() {
        suggestions = new ArrayList<String>();
        getCurrentInputConnection().setComposingText(mComposing, 1);
        String sereach = mComposing.toString().toLowerCase();
        suggestions = (List) mDictionary.complete(sereach);
        for (int i = 0; i < suggestions.size(); i++) {
            suggestions.set(i, StringUtil.normalizeWordCasePreserve(mComposing.toString(), suggestions.get(i)));
        }
        setSugestions(suggestions, null, true, true);
    }

    /**
     * Fills the suggestion strip with a new adapter over completions; an empty or null list, or an
     * email field, hides the strip. The old adapter's clear() empties the list object it was built
     * on, so a list passed here must not be one still needed elsewhere.
     */
    public void setSugestions(List<String> completions, String[][] wordChoices, boolean typedWordValid, boolean hasMinimalSuggestion) {
        System.out.println("completions>> " + completions);
        System.out.println("wordChoices>> " + wordChoices);
        System.out.println("completions>> " + typedWordValid);
        System.out.println("typedWordValid>> " + hasMinimalSuggestion);
        if (completions != null && completions.size() > 0) {
            if (!isEmail) {
                showCandidateView();
                if (adapter != null) {
                    adapter.clear();
                }
                adapter = new Suggestion_Adapter(completions, KeyboardService.this, background, textcolor);
                try {
                    list_suggestion.setAdapter(adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                hideCondidateView();
            }

        } else {
            try {
                hideCondidateView();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Hides the suggestion list and shows the toolbar buttons in the same spot; INVISIBLE keeps
     * the list's space so the bar height does not jump.
     */
    private void hideCondidateView() {
        Log.d("ContentValues", "gggggggggggggggg: " + list_suggestion);
        try {
            if (list_suggestion != null) {
                list_suggestion.setVisibility(View.INVISIBLE);
                buttontop.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the suggestion list over the toolbar buttons, which become invisible but keep their
     * place.
     */
    private void showCandidateView() {
        try {
            if (list_suggestion != null) {
                list_suggestion.setVisibility(View.VISIBLE);
                buttontop.setVisibility(View.INVISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Deletes one character: from the pending word while there is one, otherwise from the editor
     * through a DEL key event, then updates shift outside email fields.
     */
    private void handleBackspace(int primaryCode) {
        // Feedback is skipped when this press comes under 80 ms after the last; for example
        // presses at 1000 and 1050 ms give feedback only once, and since the time is saved on
        // every call a fast repeat stays quiet.
        if (System.currentTimeMillis() - lstpresstime > 80) {

            if (mVibrate) {
                vibrateOnChars((char) primaryCode);
            }
            if (mSound) {
                soundOnChars((char) primaryCode);
            }
        }
        int length = mComposing.length();
        // Two or more pending characters: drop the last and recompute suggestions; for example
        // "help" becomes "hel" and the editor shows "hel".
        if (length > 1) {
            if (!isEmail) {
                showCandidateView();
            } else {
                hideCondidateView();
            }
            mComposing.delete(length - 1, length);
            updatPredictions();
        } else if (length > 0) {
            mComposing.setLength(0);
            hideCondidateView();
            getCurrentInputConnection().commitText("", 0);
            updatCandidates();

        } else {
            // With nothing pending the delete goes to the editor as a key event.
            keyDownUp(KeyEvent.KEYCODE_DEL);
        }
        if (!isEmail) {

            updateShiftKeyState(getCurrentInputEditorInfo());
        }
        lstpresstime = System.currentTimeMillis();
    }

    /**
     * Cycles the shift state of the current layout. English base toggles setShifted while EngShift
     * is true, or else moves to the C layout; C layouts go back to the base; symbol layouts switch
     * pages, or go to the keypad in numeric fields; the Arabic base and C layouts swap.
     */
    private void handleShift(int primaryCode) {
        if (mVibrate) {
            vibrateOnChars((char) primaryCode);
        }
        if (mSound) {
            soundOnChars((char) primaryCode);
        }
        if (mInputView == null) {
            return;
        }
        // The layout is read once, so a switch made by the first chain cannot also match the
        // second.
        LatinKeyboard currentKeyboard = mInputView.getKeyboard();
        if (currentKeyboard == mEngKeyboard) {
            if (EngShift) {
                mInputView.setKeyboard(mEngKeyboard);
                mInputView.setShifted(false);
                mCapsLock = false;
                EngShift = false;
            } else {
                if (isEmail) {
                    mInputView.setKeyboard(mEngKeyboardCEmail);
                } else {
                    mInputView.setKeyboard(mEngKeyboardC);
                }
                mCapsLock = false;
            }
        } else if (currentKeyboard == mEngKeyboardC) {
            mInputView.setKeyboard(mEngKeyboard);
            mCapsLock = false;
        } else if (currentKeyboard == enSymbolsKeyboard) {
            if (isSymble) {
                mInputView.setKeyboard(keyPad);
            } else {
                mInputView.setKeyboard(enSymbolsCKeyboard);
            }
        }


        // The email and Arabic layouts are handled in a separate chain of the same kind.
        if (currentKeyboard == mEngKeyboardEmail) {
            if (EngShift) {
                mInputView.setKeyboard(mEngKeyboardEmail);
                mInputView.setShifted(false);
                mCapsLock = false;
                EngShift = false;
            } else {
                mInputView.setKeyboard(mEngKeyboardCEmail);
                mCapsLock = false;
            }
        } else if (currentKeyboard == mEngKeyboardCEmail) {
            mInputView.setKeyboard(mEngKeyboardEmail);
            mCapsLock = false;
        } else if (currentKeyboard == enSymbolsKeyboardEmail) {
            if (isSymble) {
                mInputView.setKeyboard(keyPad);
            } else {
                mInputView.setKeyboard(enSymbolsCKeyboardEmail);
            }
        } else if (currentKeyboard == enSymbolsCKeyboard) {
            if (isSymble) {
                mInputView.setKeyboard(keyPad);
            } else {
                mInputView.setKeyboard(enSymbolsKeyboard);
            }
        } else if (currentKeyboard == urSymbolsKeyboard) {
            if (isSymble) {
                mInputView.setKeyboard(keyPad);
            } else {
                mInputView.setKeyboard(urSymbolsCKeyboard);
            }
        } else if (currentKeyboard == urSymbolsCKeyboard) {
            if (isSymble) {
                mInputView.setKeyboard(keyPad);
            } else {
                mInputView.setKeyboard(urSymbolsKeyboard);
            }
        } else if (currentKeyboard == mUrduKeyboard) {
            mInputView.setKeyboard(mUrduKeyboardC);
            urShift = true;
        } else if (currentKeyboard == mUrduKeyboardC) {
            mInputView.setKeyboard(mUrduKeyboard);
            urShift = false;
        } else if (currentKeyboard == mUrduKeyboardEmail) {
            mInputView.setKeyboard(mUrduKeyboardCEmail);
        } else if (currentKeyboard == mUrduKeyboardCEmail) {
            mInputView.setKeyboard(mUrduKeyboardEmail);
        }
    }

    /**
     * Switches to the full English shift layout and sets mCapsLock, so onKey keeps it in place for
     * following capitals.
     */
    private void handleEngShift(int primaryCode) {

        if (mVibrate) {
            vibrateOnChars((char) primaryCode);
        }
        if (mSound) {
            soundOnChars((char) primaryCode);
        }
        if (!isEmail) {
            mInputView.setKeyboard(mEngKeyboardShift);
            mCapsLock = true;
        } else {
            mInputView.setKeyboard(mEngKeyboardShiftEmail);
            mCapsLock = true;
        }

    }

    /**
     * Moves from the Arabic base or its email variant to the C layout and sets urShift; from
     * assending_order it moves to mUrduKeyboardC without urShift, so that layout stays after a
     * character.
     */
    private void handleChange(int primaryCode) {

        if (mVibrate) {
            vibrateOnChars((char) primaryCode);
        }
        if (mSound) {
            soundOnChars((char) primaryCode);
        }

        if (mInputView == null) {
            return;
        }
        LatinKeyboard currentKeyboard = mInputView.getKeyboard();
        if (currentKeyboard == mUrduKeyboard) {
            mInputView.setKeyboard(mUrduKeyboardC);
            urShift = true;
        }
        if (currentKeyboard == mUrduKeyboardEmail) {
            mInputView.setKeyboard(mUrduKeyboardCEmail);
            urShift = true;
        } else if (currentKeyboard == emojiKeyboard) {
            mInputView.setKeyboard(emojiKeyboard);
        } else if (currentKeyboard == assending_order) {
            if (!isEmail) {
                mInputView.setKeyboard(mUrduKeyboardC);
                urShift = false;
            } else {
                mInputView.setKeyboard(mUrduKeyboardCEmail);
                urShift = false;
            }

        }

    }


    /**
     * Types one character. With prediction on in a text field, letters and digits join mComposing
     * and refresh suggestions, while any other character first commits the pending word, or its
     * first suggestion with autocompletion on; in numeric and email fields, or with prediction
     * off, it is committed directly. Shift is updated afterwards outside email.
     */
    private void handleCharacter(int primaryCode) {

        if (mVibrate) {
            vibrateOnChars((char) primaryCode);
        }
        if (mSound) {
            soundOnChars((char) primaryCode);
        }
        // Shift is applied only while the view is on screen; for example 'a' (97) becomes 'A' (65)
        // when the layout is shifted.
        if (isInputViewShown()) {
            if (mInputView.isShifted()) {
                primaryCode = Character.toUpperCase(primaryCode);
            }
        }
        if (mPredictionOn) {
            try {
                if (!isSymble && !isEmail) {
                    if (mComposing.length() > 0) {
                        if (!isEmail) {
                            showCandidateView();
                        } else {
                            hideCondidateView();
                        }

                    } else {
                        hideCondidateView();

                    }
                    if (isAlphabet(primaryCode)) {
                        mComposing.append((char) primaryCode);
                        try {
                            updatPredictions();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (mAutoCompletionOn) {
                            commitTyped(getCurrentInputConnection(), 0);
                            commitTextAsIs(primaryCode);
                        } else {
                            // Without autocompletion the typed word is committed as is, then the
                            // character; for example "hel" then ',' gives "hel,".
                            getCurrentInputConnection().commitText(mComposing, 1);
                            mComposing.setLength(0);
                            commitTextAsIs(primaryCode);
                        }
                    }
                } else {
                    commitTextAsIs(primaryCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            try {
                commitTextAsIs(primaryCode);
            } catch (NullPointerException e) {

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!isEmail) {

            updateShiftKeyState(getCurrentInputEditorInfo());
        }
    }

    /**
     * Plays the standard key click at half volume; the character is ignored.
     */
    private void soundOnChars(char primaryCode) {
        AudioManager mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        mAudioManager.playSoundEffect(AudioManager.FX_KEY_CLICK, 0.5f);
    }

    /**
     * Vibrates 70 ms, using a one-shot effect from API 26 and the older call below it.
     */
    private void vibrateOnChars(char primaryCode) {
        try {
            if (vibrator != null) {
                // Vibrate for 70 milliseconds
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(70, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(70);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Commits the pending word, hides the keyboard and closes the view's popups.
     */
    private void handleClose() {
        commitTyped(getCurrentInputConnection());
        requestHideSelf(0);
        mInputView.closing();
    }

    /**
     * Switches to the English base layout, or its email variant, and saves language 1 both in the
     * preference and in lngCode.
     */
    private void enableEnglish(int primaryCode) {
        if (mInputView == null)
            return;
        LatinKeyboard currentKeyboard = mInputView.getKeyboard();
        if (currentKeyboard == mUrduKeyboard) {
        } else if (currentKeyboard == mUrduKeyboardC) {
        } else if (currentKeyboard == urSymbolsKeyboard) {
        } else if (currentKeyboard == urSymbolsCKeyboard) {
        } else if (currentKeyboard == enSymbolsKeyboard) {
        } else if (currentKeyboard == enSymbolsCKeyboard) {
        }
        if (!isEmail) {
            mInputView.setKeyboard(mEngKeyboard);
            setLanguageCode(1);
            lngCode = 1;

        } else {
            mInputView.setKeyboard(mEngKeyboardEmail);
            setLanguageCode(1);
            lngCode = 1;

        }

        urShift = false;

    }


    /**
     * Switches to the Arabic base layout, or its email variant, with sound and vibration, and
     * saves language 0.
     */
    private void enableUrdu(int primaryCode) {

        if (mVibrate) {
            vibrateOnChars((char) primaryCode);
        }
        if (mSound) {
            soundOnChars((char) primaryCode);
        }

        if (mInputView == null)
            return;
        LatinKeyboard currentKeyboard = mInputView.getKeyboard();
        if (currentKeyboard == mEngKeyboard) {
        } else if (currentKeyboard == mEngKeyboardC) {
        } else if (currentKeyboard == mEngKeyboardShift) {
        } else if (currentKeyboard == enSymbolsKeyboard) {
        } else if (currentKeyboard == enSymbolsCKeyboard) {
        } else if (currentKeyboard == emojiKeyboard) {
        } else if (currentKeyboard == ursymbols) {
        } else if (currentKeyboard == mEngKeyboardCEmail) {
        } else if (currentKeyboard == mEngKeyboardEmail) {
        }
        if (!isEmail) {
            mInputView.setKeyboard(mUrduKeyboard);
            setLanguageCode(0);
            lngCode = 0;
        } else {
            mInputView.setKeyboard(mUrduKeyboardEmail);
            setLanguageCode(0);
            lngCode = 0;
        }

    }


    /**
     * Toggles symbols: from any Arabic symbol page back to the Arabic base, in numeric fields to
     * the keypad, otherwise to urSymbolsKeyboard with shift cleared.
     */
    private void handleModeChange(int primaryCode) {
        if (mVibrate) {
            vibrateOnChars((char) primaryCode);
        }
        if (mSound) {
            soundOnChars((char) primaryCode);
        }
        if (mInputView == null) {
            return;
        }
        LatinKeyboard currentKeyboard = mInputView.getKeyboard();
        LatinKeyboard nextKeyboard;
        if (currentKeyboard == urSymbolsKeyboard || currentKeyboard == urSymbolsCKeyboard || currentKeyboard == ursymbols) {
            if (!isEmail) {
                nextKeyboard = mUrduKeyboard;
            } else {
                nextKeyboard = mUrduKeyboardEmail;
            }
        } else if (isSymble) {
            nextKeyboard = keyPad;
        } else {
            nextKeyboard = urSymbolsKeyboard;
        }
        if (nextKeyboard == urSymbolsKeyboard) {
            nextKeyboard.setShifted(false);
        }
        mInputView.setKeyboard(nextKeyboard);

        // urShift is cleared so the next character does not jump back to the base layout.
        if (urShift) {
            urShift = false;
        }
    }

    /**
     * English symbols, or the keypad in numeric fields.
     */
    private void handleEngSymbols(int primaryCode) {

        if (mVibrate) {
            vibrateOnChars((char) primaryCode);
        }
        if (mSound) {
            soundOnChars((char) primaryCode);
        }
        if (mInputView == null) {
            return;
        }
        if (isSymble) {
            mInputView.setKeyboard(keyPad);
        } else {
            mInputView.setKeyboard(enSymbolsKeyboard);
        }

    }

    /**
     * The ursymbols page, or the keypad in numeric fields.
     */
    private void handleUrduSymbols(int primaryCode) {
        if (mVibrate) {
            vibrateOnChars((char) primaryCode);
        }
        if (mSound) {
            soundOnChars((char) primaryCode);
        }
        if (mInputView == null) {
            return;
        }
        if (isSymble) {
            mInputView.setKeyboard(keyPad);
        } else {
            mInputView.setKeyboard(ursymbols);
        }

    }

    private void handleEmoji(int primaryCode) {
        if (mVibrate) {
            vibrateOnChars((char) primaryCode);
        }
        if (mSound) {
            soundOnChars((char) primaryCode);
        }
        if (mInputView == null) {
            return;
        }
        mInputView.setKeyboard(emojiKeyboard);

    }

    /**
     * Opens assending_order with no sound or vibration, unlike the other layout keys.
     */
    private void handleAssending() {

        if (mInputView == null) {
            return;
        }
        mInputView.setKeyboard(assending_order);

    }

    /**
     * commit() writes the preference before returning, so onStartInputView reads the new value;
     * the write also fires onSharedPreferenceChanged, which reloads the settings.
     */
    public void setLanguageCode(int code) {
        editor = mSharedPreferences.edit();
        editor.putInt("INPUT_LANGUAGE", code);
        editor.commit();
    }


    /**
     * Any preference change reloads all four settings, whatever key changed.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        loadPreferences(sharedPreferences);
        loadPreviewPreferences(sharedPreferences);
        loadAutocompletionPreferences(sharedPreferences);
        loadPredictionPreferences(sharedPreferences);
    }

    /**
     * A code counts as a separator when its character is in the word_separators resource string.
     */
    public boolean isWordSeparator(int code) {
        return mWordSeparators.contains(String.valueOf((char) code));
    }

    public boolean isSpecialSeparator(int code) {
        return mSpecialSeparators.contains(String.valueOf((char) code));
    }

    public void pickDefaultCandidate() {
        pickSuggestionManually(0);
    }

    /**
     * In completion mode a valid index commits that editor completion and rebuilds the strip;
     * otherwise the pending word is committed as suggestions[index] with a trailing space, or as
     * typed when that index has no suggestion.
     */
    public void pickSuggestionManually(int index) {
        if (mCompletionOn) {
            if (mCompletions != null && index >= 0 && index < mCompletions.length) {
                CompletionInfo ci = mCompletions[index];
                System.out.println("ci ->->->> " + ci);
                getCurrentInputConnection().commitCompletion(ci);
                if (adapter != null) {
                    adapter.clear();
                }
                adapter = new Suggestion_Adapter(suggestions, KeyboardService.this, background, textcolor);
                list_suggestion.setAdapter(adapter);
                updateShiftKeyState(getCurrentInputEditorInfo());
                return;
            }
        }
        if (mComposing.length() > 0) {

            System.out.println("index " + index);
            mAutoSpace = "ADD_SPACE";
            commitTyped(getCurrentInputConnection(), index);

        } else if (mComposing.length() == 0) {

            System.out.println("index " + index);
            mAutoSpace = "ADD_SPACE";
            commitTyped(getCurrentInputConnection(), index);
        }
    }

    /**
     * Replaces the editor's composing text; mComposing itself is left unchanged, and null is
     * ignored.
     */
    public void updateComposingTextFromUserCorrections(String text) {
        if (text != null)
            getCurrentInputConnection().setComposingText(text, 1);
    }

    /**
     * True for 500 ms after showResults commits a result, so a repeat in that time is dropped.
     */
    Boolean get_speach_txt = false;

    /**
     * Adapter for the horizontal suggestion strip; each row shows one word in the theme text
     * color, and tapping it commits that suggestion through settext.
     */
    public class Suggestion_Adapter extends RecyclerView.Adapter {

        private List<String> mData;
        private Context context;
        Drawable color;
        private int txtcolor;

        public Suggestion_Adapter(List<String> mData, Context context, Drawable background, int textcolor) {
            this.mData = mData;
            this.context = context;
            color = background;
            txtcolor = textcolor;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View v1 = inflater.inflate(R.layout.row_country, parent, false);
            return new DataViewHolder(v1);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof DataViewHolder) {
                final DataViewHolder dataVH = (DataViewHolder) holder;
                dataVH.wordText.setTextColor(txtcolor);
                dataVH.wordText.setText(mData.get(position));

            }
        }

        /**
         * Clears the given list and adopts it, with new context and colors, then redraws.
         */
        public void updateList(List<String> newlist, Context context1, Drawable background, int textcolor) {
            newlist.clear();
            this.mData = newlist;
            this.context = context1;
            this.color = background;
            this.txtcolor = textcolor;

            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        public void add(List<String> words) {
            mData.addAll(words);
            notifyDataSetChanged();
        }

        /**
         * Empties the list object the adapter holds, which is also the caller's list, and redraws.
         */
        public void clear() {
            mData.clear();
            notifyDataSetChanged();
        }

        public class DataViewHolder extends RecyclerView.ViewHolder {
            private TextView wordText;

            public DataViewHolder(View itemView) {
                super(itemView);

                wordText = itemView.findViewById(R.id.words);
                // The row's layout position is the suggestion index given to settext.
                wordText.setOnClickListener(new View.OnClickListener() {
                    private static final String EXTRA_COUNTRY = "Clicked";

                    @Override
                    public void onClick(View v) {
                            Sugession_clicked=true;
                        settext(getLayoutPosition());
                    }
                });
            }
        }
    }

    /**
     * Recognizer callbacks set in onCreate: they update the popup message and busy flag, close the
     * popup on errors and commit the first result with a space.
     */
    protected class SpeechRecognitionListener implements RecognitionListener {

        @Override
        public void onBeginningOfSpeech() {
            if (lngCode == 0) {
                voice_popup.setmessage(false, getResources().getString(R.string.listn_fa));
            } else {
                voice_popup.setmessage(false, getResources().getString(R.string.listn));
            }
            // While speech is heard the mic button ignores presses.
            ismIslistening = true;

        }

        @Override
        public void onBufferReceived(byte[] buffer) {

        }

        @Override
        public void onEndOfSpeech() {

            ismIslistening = false;
        }

        @Override
        public void onError(int errorCode) {
            // Any error stops the animation and closes the popup.
            recognitionProgressView.stop();
            voice_popup.dismiss();

        }

        @Override
        public void onEvent(int eventType, Bundle params) {

        }

        @Override
        public void onPartialResults(Bundle partialResults) {

        }

        @Override
        public void onReadyForSpeech(Bundle params) {
            Log.d("Recognition", "onReadyForSpeech");
        }

        @Override
        public void onResults(Bundle results) {
            // Only the first of the returned matches is committed.
            ArrayList<String> matches = results
                    .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            getCurrentInputConnection().commitText(matches.get(0) + " ", 1);
            ismIslistening = false;
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

    }


    /**
     * Receiver that keeps the language preference and supported language list from a recognizer
     * details broadcast.
     */
    public class LanguageDetailsChecker extends BroadcastReceiver {

        private List<String> supportedLanguages;
        private String languagePreference;
        private static final String TAG = "LanguageDetailsChecker";

        public LanguageDetailsChecker() {
            supportedLanguages = new ArrayList<String>();
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            // getResultExtras(true) returns an empty bundle when there are none, so the key checks
            // are done on a non-null bundle.
            Bundle results = getResultExtras(true);
            if (results.containsKey(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE)) {
                languagePreference = results.getString(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE);
            }
            if (results.containsKey(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)) {
                supportedLanguages = results.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);
            }
        }
    }

}
