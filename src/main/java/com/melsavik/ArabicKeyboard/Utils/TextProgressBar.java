/*
 * ProgressBar that paints a text label, "0/100" by default, centred over the bar in white at size
 * 30 on every draw. setText swaps the label and triggers a redraw, and setTextColor changes the
 * Paint that onDraw shares.
 */
package com.melsavik.ArabicKeyboard.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class TextProgressBar extends ProgressBar {

    private Paint textPaint = new Paint();

    private String text = "0/100";

    public TextProgressBar(Context context, AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setColor(Color.WHITE);
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
    }

    public TextProgressBar(Context context) {
        super(context);
        textPaint.setColor(Color.WHITE);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getTextBounds measures relative to the baseline, so subtracting the bounds' centre
        // centres the glyphs; with width 200, height 40, centerX 40 and centerY -10, the text is
        // drawn at x=60, y=30.
        Rect textBounds = new Rect();
        textPaint.setTextSize(30);
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        int x = (getWidth() / 2) - textBounds.centerX();
        int y = (getHeight() / 2) - textBounds.centerY();
        canvas.drawText(text, x, y, textPaint);
    }

    /**
     * Synchronized like onDraw, so the label cannot change partway through a draw.
     */
    public synchronized void setText(String text) {
        this.text = text;
        invalidate();
    }

    /**
     * Only the shared Paint is changed, so onDraw picks up the new colour the next time it runs.
     */
    public void setTextColor(int color) {
        textPaint.setColor(color);
        drawableStateChanged();
    }
}
