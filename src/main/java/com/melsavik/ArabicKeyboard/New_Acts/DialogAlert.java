package com.melsavik.ArabicKeyboard.New_Acts;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.melsavik.ArabicKeyboard.KeyboardService;
import com.melsavik.ArabicKeyboard.R;

/**
 * Popup over the keyboard that asks before the whole clipboard history is cleared: yes clears it
 * through KeyboardService.dellist, no only closes the popup.
 */
public class DialogAlert extends PopupWindow {

    /**
     * Set by KeyboardService.onCreate, as VoiceRecognitionAct.context is.
     */
    public static Context context;
    private final View rootView;

    public DialogAlert(View rootView, Context context) {
        super(context);
        this.rootView = rootView;
        View view = LayoutInflater.from(context).inflate(R.layout.alertlayout, null, false);
        view.findViewById(R.id.txtExitYes).setOnClickListener(v -> {
            KeyboardService.dellist();
            dismiss();
        });
        view.findViewById(R.id.cancle).setOnClickListener(v -> dismiss());
        setContentView(view);
        setSize((int) context.getResources().getDimension(R.dimen.keyboard_height), WindowManager.LayoutParams.MATCH_PARENT);
    }

    public void setSize(int w, int h) {
        setWidth(w);
        setHeight(h);
    }

    /**
     * Sizes the popup to the keyboard under it once that keyboard has been laid out.
     */
    public void setSizeForSoftKeyboard() {
        if (rootView.getHeight() > 0) {
            setSize(WindowManager.LayoutParams.MATCH_PARENT, rootView.getHeight());
        }
    }

    public void showAtBottom() {
        showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }
}
