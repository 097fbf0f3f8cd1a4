/*
 * Contract for a versioned, disposable model that learns input and target string pairs and
 * predicts an output string.
 */
package com.melsavik.ArabicKeyboard;

interface BaseModel_uni {
    int version();

    void dispose();

    void learn(String input, String target);

    String predict(String input);
}
