/*
 * Builds the popup in code, with the emoji grid taking the space above a backspace key, and
 * forwards taps on either to the listeners set on it. setSizeForSoftKeyboard adds one layout
 * listener, and later calls add no more. That listener reports open or close only when the root
 * view's state of being shown with a nonzero height changes, and it passes that height as the
 * keyboard height.
 */
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import github.ankushsachdeva.emojicon.emoji.Emojicon;

/**
 * Stand-in for the emojicon library's EmojiconsPopup, which no registry serves: a PopupWindow over
 * the keyboard, built in code, holding an emoji grid and a backspace key.
 */
public class EmojiconsPopup extends PopupWindow {

    public interface OnEmojiconBackspaceClickedListener {
        void onEmojiconBackspaceClicked(View backspace);
    }

    public interface OnSoftKeyboardOpenCloseListener {
        void onKeyboardOpen(int keyBoardHeight);

        void onKeyboardClose();
    }

    private static final int[] EMOJIS = {
            0x1F600, 0x1F602, 0x1F603, 0x1F609, 0x1F60A, 0x1F60D, 0x1F60E, 0x1F618,
            0x1F622, 0x1F62D, 0x1F621, 0x1F631, 0x1F914, 0x1F44D, 0x1F44E, 0x1F44F,
            0x1F64F, 0x1F4AA, 0x1F525, 0x1F389, 0x2764, 0x1F494, 0x2B50, 0x1F339,
            0x1F319, 0x2600, 0x1F54C, 0x1F4D6, 0x2615, 0x1F382, 0x1F381, 0x2705};

    private final View rootView;
    private final EmojiconGridView grid;
    private OnEmojiconBackspaceClickedListener onBackspaceClickedListener;
    private OnSoftKeyboardOpenCloseListener onSoftKeyboardOpenCloseListener;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private boolean opened;

    public EmojiconsPopup(View rootView, Context context) {
        super(context);
        this.rootView = rootView;
        Emojicon[] emojicons = new Emojicon[EMOJIS.length];
        for (int i = 0; i < EMOJIS.length; i++) {
            emojicons[i] = new Emojicon(EMOJIS[i]);
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFECEFF1);
        grid = new EmojiconGridView(context, emojicons);
        content.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        TextView backspace = new TextView(context);
        backspace.setText("\u232B");
        backspace.setTextSize(24);
        backspace.setGravity(Gravity.CENTER);
        backspace.setOnClickListener(v -> {
            if (onBackspaceClickedListener != null) onBackspaceClickedListener.onEmojiconBackspaceClicked(v);
        });
        content.addView(backspace, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(content);
    }

    /** Tells the open/close listener whenever the keyboard under the popup appears or goes. */
    public void setSizeForSoftKeyboard() {
        if (layoutListener != null) return;
        layoutListener = () -> {
            boolean shown = rootView.isShown() && rootView.getHeight() > 0;
            if (shown != opened && onSoftKeyboardOpenCloseListener != null) {
                if (shown) onSoftKeyboardOpenCloseListener.onKeyboardOpen(rootView.getHeight());
                else onSoftKeyboardOpenCloseListener.onKeyboardClose();
            }
            opened = shown;
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    public void showAtBottom() {
        showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    public void setOnEmojiconClickedListener(EmojiconGridView.OnEmojiconClickedListener listener) {
        grid.setOnEmojiconClickedListener(listener);
    }

    public void setOnEmojiconBackspaceClickedListener(OnEmojiconBackspaceClickedListener listener) {
        onBackspaceClickedListener = listener;
    }

    public void setOnSoftKeyboardOpenCloseListener(OnSoftKeyboardOpenCloseListener listener) {
        onSoftKeyboardOpenCloseListener = listener;
    }
}
