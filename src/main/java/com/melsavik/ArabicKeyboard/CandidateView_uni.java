package com.melsavik.ArabicKeyboard;

import android.content.Context;
import android.view.View;

/**
 * The view KeyboardService places in its candidates bar (wordsbar), beside the suggestion strip.
 * It keeps the service it belongs to, and clear() empties it once a completion is committed.
 */
public class CandidateView_uni extends View {

    private KeyboardService mService;

    public CandidateView_uni(Context context) {
        super(context);
    }

    public void setService(KeyboardService service) {
        mService = service;
    }

    /** Drops what the view shows and draws it again, empty. */
    public void clear() {
        setContentDescription(null);
        invalidate();
    }
}
