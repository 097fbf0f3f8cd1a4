/*
 * Shows a voice-input panel as a popup pinned to the bottom of a root view, inflating one of
 * fourteen themed layouts and passing its button taps to listeners the caller registers.
 * setSizeForSoftKeyboard measures the soft keyboard on every layout pass, sizes the popup to
 * match, reports open and close through a listener, and shows the popup if pendingOpen is set.
 * play_, stopplay, stopplay_ and setmessage switch between the animated recognition view and the
 * start button, and recolor the status message according to the global Constants.THEME.
 * RepeatListener turns a held touch on backspace into repeated clicks.
 */
package com.melsavik.ArabicKeyboard;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.speech.SpeechRecognizer;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.zagum.speechrecognitionview.RecognitionProgressView;

import github.ankushsachdeva.emojicon.Constants;

public class VoiceRecognitionAct extends PopupWindow {

    /**
     * True after a layout pass that saw the keyboard, so onKeyboardOpen fires only on the
     * closed-to-open transition.
     */
    private Boolean isOpened = false;
    /**
     * When true, the next layout pass that detects the keyboard shows the popup and then clears
     * this flag.
     */
    private Boolean pendingOpen = false;
    /**
     * Last keyboard height in pixels from setSizeForSoftKeyboard, with the status bar already
     * subtracted.
     */
    private int keyBoardHeight = 0;
    Context mContext;
    View rootView;

    /**
     * Static, so every instance shares it; the two language buttons set it to true when they
     * dismiss the popup.
     */
    public static boolean close = true;
    int theme;
    String lang;
    OnDoticonClickedListener onDoticonClickedListener;
    OnCommaiconClickedListener onCommaiconClickedListener;
    OnSpaceiconClickedListener onSpaceiconClickedListener;
    OnVoiceiconBackspaceClickedListener onVoiceiconBackspaceClickedListener;
    OnStopiconClickedListener onStopiconClickedListener;
    OnStarticonClickedListener onStarticonClickedListener;
    OnSoftKeyboardOpenCloseListener onSoftKeyboardopenCloseListener;

    RecognitionProgressView recognitionProgressView;
    ImageView play;
    public static Context context ;
    private SpeechRecognizer speechRecognizer;

    private final int REQ_CODE = 100;
    private static final int REQUEST_RECORD_AUDIO_PERMISSION_CODE = 1;
    TextView text, message;

    /**
     * Fields must be assigned before setContentView, because createCustomView reads theme and
     * mContext.
     */
    public VoiceRecognitionAct(View rootView, Context context, int theme, String lang) {
        super(context);
        this.mContext = context;
        this.rootView = rootView;
        this.theme = theme;
        this.lang = lang;
        setContentView(createCustomView());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Width comes from the keyboard_height dimension and height is MATCH_PARENT;
        // setSizeForSoftKeyboard replaces both once a keyboard is measured.
        setSize((int) context.getResources().getDimension(R.dimen.keyboard_height), WindowManager.LayoutParams.MATCH_PARENT);
    }

    public void setSize(int w, int h) {
        setWidth(w);
        setHeight(h);
    }

    public void setOnDoticonClickedListener(VoiceRecognitionAct.OnDoticonClickedListener func) {
        onDoticonClickedListener = func;
    }

    public void setOnCommaiconClickedListener(VoiceRecognitionAct.OnCommaiconClickedListener func) {
        onCommaiconClickedListener = func;
    }

    public void setOnSpaceiconClickedListener(VoiceRecognitionAct.OnSpaceiconClickedListener func) {
        onSpaceiconClickedListener = func;
    }

    public void setOnVoiceiconBackspaceClickedListener(VoiceRecognitionAct.OnVoiceiconBackspaceClickedListener func) {
        onVoiceiconBackspaceClickedListener = func;
    }

    public void setOnStopiconClickedListener(VoiceRecognitionAct.OnStopiconClickedListener func) {
        onStopiconClickedListener = func;
    }

    public void setOnStarticonClickedListener(VoiceRecognitionAct.OnStarticonClickedListener func) {
        onStarticonClickedListener = func;
    }

    public void setOnSoftKeyboardOpenCloseListener(VoiceRecognitionAct.OnSoftKeyboardOpenCloseListener listener) {
        onSoftKeyboardopenCloseListener = listener;
    }

    /**
     * Each call adds another global layout listener to rootView, so calling it twice doubles every
     * open and close callback.
     */
    public void setSizeForSoftKeyboard() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        rootView.getWindowVisibleDisplayFrame(r);
                        // Gap between the full display height and the visible frame. For example,
                        // a 1920 px display with a visible frame from 0 to 1100 gives 820, and
                        // subtracting a 63 px status bar leaves 757.
                        int heightDiff = getUsableScreenHeight() - (r.bottom - r.top);
                        // getIdentifier returns 0 when the resource is absent, so the status bar
                        // height is subtracted only if it was found.
                        int resourceId = mContext.getResources()
                                .getIdentifier("status_bar_height",
                                        "dimen", "android");
                        if (resourceId > 0) {
                            heightDiff -= mContext.getResources()
                                    .getDimensionPixelSize(resourceId);
                        }
                        // A gap of 100 px or less is treated as no keyboard. A gap of 757 px
                        // passes, but a leftover of 48 px goes to the close branch.
                        if (heightDiff > 100) { // if more than 100 pixels, its probably a keyboard...
                            keyBoardHeight = heightDiff;
                            // Full width and exactly the keyboard height, so the popup covers the
                            // keyboard's area.
                            setSize(WindowManager.LayoutParams.MATCH_PARENT, heightDiff);
                            // Later passes while the keyboard stays open only resize the popup and
                            // do not call onKeyboardOpen again.
                            if (!isOpened) {
                                if (null != onSoftKeyboardopenCloseListener)
                                    onSoftKeyboardopenCloseListener.onKeyboardOpen(heightDiff);
                            }
                            isOpened = true;
                            // Showing here, rather than when requested, guarantees the popup
                            // already has the measured keyboard height.
                            if (pendingOpen) {
                                showAtBottom();
                                pendingOpen = false;
                            }
                        } else {
                            // Unlike open, close is reported on every pass below the threshold,
                            // not only on the transition.
                            isOpened = false;
                            if (null != onSoftKeyboardopenCloseListener)
                                onSoftKeyboardopenCloseListener.onKeyboardClose();
                        }
                    }
                });
    }

    /**
     * Anchored to rootView's window at the bottom edge with no offset, so rootView must already be
     * attached to a window.
     */
    public void showAtBottom() {
        showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Uses the default display's full heightPixels, which setSizeForSoftKeyboard compares with the
     * visible frame.
     */
    private int getUsableScreenHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);

        return metrics.heightPixels;
    }

    private View createCustomView() {
        View view;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Theme 0 to 13 picks custom_voice_1 to custom_voice_14, so theme 4 picks custom_voice_5;
        // any other value falls back to custom_voice_1.
        switch (theme) {
            case 0:
                view = inflater.inflate(R.layout.custom_voice_1, null, false);
                break;
            case 1:
                view = inflater.inflate(R.layout.custom_voice_2, null, false);
                break;
            case 2:
                view = inflater.inflate(R.layout.custom_voice_3, null, false);
                break;
            case 3:
                view = inflater.inflate(R.layout.custom_voice_4, null, false);
                break;
            case 4:
                view = inflater.inflate(R.layout.custom_voice_5, null, false);
                break;
            case 5:
                view = inflater.inflate(R.layout.custom_voice_6, null, false);
                break;
            case 6:
                view = inflater.inflate(R.layout.custom_voice_7, null, false);
                break;
            case 7:
                view = inflater.inflate(R.layout.custom_voice_8, null, false);
                break;
            case 8:
                view = inflater.inflate(R.layout.custom_voice_9, null, false);
                break;
            case 9:
                view = inflater.inflate(R.layout.custom_voice_10, null, false);
                break;
            case 10:
                view = inflater.inflate(R.layout.custom_voice_11, null, false);
                break;
            case 11:
                view = inflater.inflate(R.layout.custom_voice_12, null, false);
                break;
            case 12:
                view = inflater.inflate(R.layout.custom_voice_13, null, false);
                break;
            case 13:
                view = inflater.inflate(R.layout.custom_voice_14, null, false);
                break;
            default:
                view = inflater.inflate(R.layout.custom_voice_1, null, false);
                break;
        }
        // Every layout needs these ids; if one is missing, findViewById returns null and later
        // calls such as play_ or setmessage throw.
        recognitionProgressView =  view.findViewById(R.id.recognition_view);
        play =  view.findViewById(R.id.start);
        text =  view.findViewById(R.id.textview_language);


        message =  view.findViewById(R.id.message);

        // Backspace fires once on press, again after 1000 ms, and then every 50 ms while the
        // finger stays down.
        view.findViewById(R.id.back).setOnTouchListener(new RepeatListener(1000, 50, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onVoiceiconBackspaceClickedListener != null)
                    onVoiceiconBackspaceClickedListener.onVoiceiconBackspaceClickedListener(v);
            }
        }));

        // This button and the dot, comma and space buttons each check for a listener first, so
        // taps before a setter is called do nothing.
        view.findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onStarticonClickedListener != null)
                    onStarticonClickedListener.onStarticonClickedListener(v);
            }
        });
        view.findViewById(R.id.dot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDoticonClickedListener != null)
                    onDoticonClickedListener.onDoticonClickedListener(v);
            }
        });
        view.findViewById(R.id.comma).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCommaiconClickedListener != null)
                    onCommaiconClickedListener.onCommaiconClickedListener(v);
            }
        });
        view.findViewById(R.id.space).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSpaceiconClickedListener != null)
                    onSpaceiconClickedListener.onSpaceiconClickedListener(v);
            }
        });
        // Both language buttons do the same thing: set close, dismiss, then call stop and play on
        // the progress view, which is the same pair stop() uses.
        view.findViewById(R.id.engg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close = true;
                VoiceRecognitionAct.this.dismiss();
                recognitionProgressView.stop();
                recognitionProgressView.play();
            }
        });
        view.findViewById(R.id.eng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close = true;
                VoiceRecognitionAct.this.dismiss();
                recognitionProgressView.stop();
                recognitionProgressView.play();
            }
        });


        return view;
    }

    /**
     * Sends a click at press, then again after initialInterval ms, then every normalInterval ms
     * until the touch ends.
     */
    public static class RepeatListener implements View.OnTouchListener {
        /**
         * Bound to the looper of the constructing thread, so it must be created on a thread that
         * has one, normally the main thread.
         */
        private Handler handler = new Handler();

        private int initialInterval;
        private final int normalInterval;
        private final View.OnClickListener clickListener;

        private View downView;

        /**
         * Reschedules itself before clicking, tagged with downView as the token, so
         * removeCallbacksAndMessages(downView) cancels the whole chain.
         */
        private Runnable handlerRunnable = new Runnable() {
            @Override
            public void run() {
                // onTouch clears downView on release, so a run still pending at that moment exits
                // without clicking.
                if (downView == null) {
                    return;
                }
                // Drops any other post under the same token so that only one repeat is ever
                // pending.
                handler.removeCallbacksAndMessages(downView);
                handler.postAtTime(this, downView, SystemClock.uptimeMillis() + normalInterval);
                clickListener.onClick(downView);
            }
        };

        /**
         * Intervals are in milliseconds; zero is allowed, and negative values and a null listener
         * are rejected.
         */
        public RepeatListener(int initialInterval, int normalInterval, View.OnClickListener clickListener) {
            if (clickListener == null)
                throw new IllegalArgumentException("null runnable");
            if (initialInterval < 0 || normalInterval < 0)
                throw new IllegalArgumentException("negative interval");

            this.initialInterval = initialInterval;
            this.normalInterval = normalInterval;
            this.clickListener = clickListener;
        }

        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downView = view;
                    // Cancels a chain left over from an earlier press before starting a new one.
                    handler.removeCallbacks(handlerRunnable);
                    handler.postAtTime(handlerRunnable, downView, SystemClock.uptimeMillis() + initialInterval);
                    clickListener.onClick(view);
                    // Consuming ACTION_DOWN is what makes the view deliver the UP or CANCEL event
                    // that stops the repeats.
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    // Cancels by the same token used in posting, then clears downView, so a run
                    // already in flight returns early.
                    handler.removeCallbacksAndMessages(downView);
                    downView = null;
                    return true;
            }
            // Other actions, such as ACTION_MOVE, are not consumed and leave the repeats running.
            return false;
        }
    }

    /**
     * Both branches hide the recognition view and show the start button; only the message color
     * depends on fromStop and on Constants.THEME, not on the theme field.
     */
    public void stopplay(boolean fromStop) {
        if (fromStop) {
            // Themes 1, 3, 5, 6, 8, 9 and 10 get black text; any other value takes the default
            // branch and gets white, so theme 7 gives white.
            switch (Constants.THEME){
                case 1:
                    recognitionProgressView.setVisibility(View.GONE);
                    play.setVisibility(View.VISIBLE);
                    message.setTextColor(mContext.getResources().getColor(R.color.Black));
                    break;
                case 3:
                    recognitionProgressView.setVisibility(View.GONE);
                    play.setVisibility(View.VISIBLE);
                    message.setTextColor(mContext.getResources().getColor(R.color.Black));
                    break;
                case 5:
                    recognitionProgressView.setVisibility(View.GONE);
                    play.setVisibility(View.VISIBLE);
                    message.setTextColor(mContext.getResources().getColor(R.color.Black));
                    break;
                case 6:
                    recognitionProgressView.setVisibility(View.GONE);
                    play.setVisibility(View.VISIBLE);
                    message.setTextColor(mContext.getResources().getColor(R.color.Black));
                    break;
                case 8:
                    recognitionProgressView.setVisibility(View.GONE);
                    play.setVisibility(View.VISIBLE);
                    message.setTextColor(mContext.getResources().getColor(R.color.Black));
                    break;
                case 9:
                    recognitionProgressView.setVisibility(View.GONE);
                    play.setVisibility(View.VISIBLE);
                    message.setTextColor(mContext.getResources().getColor(R.color.Black));
                    break;
                case 10:
                    recognitionProgressView.setVisibility(View.GONE);
                    play.setVisibility(View.VISIBLE);
                    message.setTextColor(mContext.getResources().getColor(R.color.Black));
                    break;
                default:
                    recognitionProgressView.setVisibility(View.GONE);
                    play.setVisibility(View.VISIBLE);
                    message.setTextColor(mContext.getResources().getColor(R.color.White));
                    break;
            }

        }else {
            // Every case, including the default, sets the same FireBrick color and reads resources
            // through the static context field rather than mContext.
            switch (Constants.THEME){
                case 3:
                    recognitionProgressView.setVisibility(View.GONE);
                    play.setVisibility(View.VISIBLE);
                    message.setTextColor(context.getResources().getColor(R.color.FireBrick));
                    break;
                case 5:
                    recognitionProgressView.setVisibility(View.GONE);
                    play.setVisibility(View.VISIBLE);
                    message.setTextColor(context.getResources().getColor(R.color.FireBrick));
                    break;
                case 6:
                    recognitionProgressView.setVisibility(View.GONE);
                    play.setVisibility(View.VISIBLE);
                    message.setTextColor(context.getResources().getColor(R.color.FireBrick));
                    break;
                case 7:
                    recognitionProgressView.setVisibility(View.GONE);
                    play.setVisibility(View.VISIBLE);
                    message.setTextColor(context.getResources().getColor(R.color.FireBrick));
                    break;
                case 8:
                    recognitionProgressView.setVisibility(View.GONE);
                    play.setVisibility(View.VISIBLE);
                    message.setTextColor(context.getResources().getColor(R.color.FireBrick));
                    break;
                case 9:
                    recognitionProgressView.setVisibility(View.GONE);
                    play.setVisibility(View.VISIBLE);
                    message.setTextColor(context.getResources().getColor(R.color.FireBrick));
                    break;
                default:
                    recognitionProgressView.setVisibility(View.GONE);
                    play.setVisibility(View.VISIBLE);
                    message.setTextColor(context.getResources().getColor(R.color.FireBrick));
                    break;
            }
        }
    }

    /**
     * Stops and replays the progress animation without dismissing the popup or changing
     * visibility.
     */
    public void stop() {
        recognitionProgressView.stop();
        recognitionProgressView.play();

    }
    /**
     * Changes only the label text; the lang field passed to the constructor stays as it was.
     */
    public void setlang(String lang){
        text.setText(lang);
    }
    /**
     * The reverse of stopplay: the recognition view becomes visible and the start button is
     * removed from the layout.
     */
    public void play_(){
        recognitionProgressView.setVisibility(View.VISIBLE);
        play.setVisibility(View.GONE);


    }
    /**
     * Same sequence as the language buttons but without setting close; visibility of the start
     * button and progress view is left as it was.
     */
    public void stopplay_(){
        dismiss();
        recognitionProgressView.stop();
        recognitionProgressView.play();

    }
    /**
     * Text is always set, but color changes only when play is false. Themes 1, 3, 5, 6, 8, 9 and
     * 10 get R.color.Black, while theme 7 and all others get R.color.white. For example, theme 2
     * gives white, and a play value of true keeps the previous color.
     */
    public void setmessage(boolean play , String str){
        if (!play){
        switch (Constants.THEME){
            case 1:
                message.setTextColor(context.getResources().getColor(R.color.Black));
                break;
            case 3:
                message.setTextColor(context.getResources().getColor(R.color.Black));
                break;
            case 5:
                message.setTextColor(context.getResources().getColor(R.color.Black));
                break;
            case 6:
                message.setTextColor(context.getResources().getColor(R.color.Black));
                break;
            case 7:
                message.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case 8:
                message.setTextColor(context.getResources().getColor(R.color.Black));
                break;
            case 9:
                message.setTextColor(context.getResources().getColor(R.color.Black));
                break;
            case 10:
                message.setTextColor(context.getResources().getColor(R.color.Black));
                break;
            default:
                message.setTextColor(context.getResources().getColor(R.color.white));
                break;
            }}
        message.setText(str);


    }
    /**
     * Each of these callbacks receives the view that was tapped.
     */
    public interface OnDoticonClickedListener {
        void onDoticonClickedListener(View view);
    }

    public interface OnCommaiconClickedListener {
        void onCommaiconClickedListener(View view);
    }

    public interface OnSpaceiconClickedListener {
        void onSpaceiconClickedListener(View view);
    }

    public interface OnVoiceiconBackspaceClickedListener {
        void onVoiceiconBackspaceClickedListener(View view);
    }

    public interface OnStopiconClickedListener {
        void onStopiconClickedListener(View view);
    }

    public interface OnStarticonClickedListener {
        void onStarticonClickedListener(View view);
    }

    /**
     * onKeyboardOpen receives the pixel height measured in setSizeForSoftKeyboard, with the status
     * bar already subtracted.
     */
    public interface OnSoftKeyboardOpenCloseListener {
        void onKeyboardOpen(int keyBoardHeight);

        void onKeyboardClose();
    }
}
