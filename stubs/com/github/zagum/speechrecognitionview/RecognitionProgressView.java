package com.github.zagum.speechrecognitionview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the speech recognition view library's RecognitionProgressView, which no registry
 * serves. It registers itself as the SpeechRecognizer's listener, forwards every callback to the
 * listener it was given, and draws one round-ended bar per colour: at rest the bars stand at the
 * idle amplitude, while listening they follow the microphone level up to their maximum heights.
 */
public class RecognitionProgressView extends View implements RecognitionListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecognitionListener recognitionListener;
    private int[] colors = {0xFF3F51B5};
    private int[] barMaxHeights = {20};
    private float circleRadius = 4;
    private float spacing = 5;
    private float idleAmplitude = 4;
    private float rotationRadius = 10;
    private float level;
    private boolean animating;

    public RecognitionProgressView(Context context) {
        super(context);
    }

    public RecognitionProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void setSpeechRecognizer(SpeechRecognizer recognizer) {
        recognizer.setRecognitionListener(this);
    }

    public void setRecognitionListener(RecognitionListener listener) {
        recognitionListener = listener;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    public void setBarMaxHeightsInDp(int[] heights) {
        barMaxHeights = heights;
        invalidate();
    }

    public void setCircleRadiusInDp(int radius) {
        circleRadius = radius;
    }

    public void setSpacingInDp(int spacing) {
        this.spacing = spacing;
    }

    public void setIdleStateAmplitudeInDp(int amplitude) {
        idleAmplitude = amplitude;
    }

    public void setRotationRadiusInDp(int radius) {
        rotationRadius = radius;
    }

    /** Starts the animation: the bars follow the level reported by onRmsChanged. */
    public void play() {
        animating = true;
        invalidate();
    }

    /** Stops the animation and lays the bars back at rest. */
    public void stop() {
        animating = false;
        level = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = colors.length * dp(circleRadius * 2) + (colors.length - 1) * dp(spacing);
        float x = (getWidth() - width) / 2 + dp(circleRadius);
        float centerY = getHeight() / 2f;
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(dp(circleRadius * 2));
        for (int i = 0; i < colors.length; i++) {
            float max = barMaxHeights[i % barMaxHeights.length];
            float half = dp(animating ? Math.max(idleAmplitude, max * level) : idleAmplitude) / 2;
            // With no level the bars sway on a small circle, so a waiting recognizer still moves.
            float sway = animating && level == 0 ? dp(rotationRadius) / 4 * (i % 2 == 0 ? 1 : -1) : 0;
            paint.setColor(colors[i]);
            canvas.drawLine(x, centerY - half + sway, x, centerY + half + sway, paint);
            x += dp(circleRadius * 2 + spacing);
        }
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        if (recognitionListener != null) recognitionListener.onReadyForSpeech(params);
    }

    @Override
    public void onBeginningOfSpeech() {
        if (recognitionListener != null) recognitionListener.onBeginningOfSpeech();
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        // The recognizer reports about -2 dB in silence and about 10 dB for speech.
        level = Math.max(0, Math.min(1, (rmsdB + 2) / 12));
        invalidate();
        if (recognitionListener != null) recognitionListener.onRmsChanged(rmsdB);
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
        if (recognitionListener != null) recognitionListener.onBufferReceived(buffer);
    }

    @Override
    public void onEndOfSpeech() {
        if (recognitionListener != null) recognitionListener.onEndOfSpeech();
    }

    @Override
    public void onError(int error) {
        if (recognitionListener != null) recognitionListener.onError(error);
    }

    @Override
    public void onResults(Bundle results) {
        if (recognitionListener != null) recognitionListener.onResults(results);
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        if (recognitionListener != null) recognitionListener.onPartialResults(partialResults);
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
        if (recognitionListener != null) recognitionListener.onEvent(eventType, params);
    }
}
