package com.melsavik.ArabicKeyboard.New_Acts;

/**
 * Whether the microphone permission is held; KeyboardService sets it from the app's grant when it
 * starts, Permisson after asking, and the mic reads it before voice input.
 */
public class PermisisonConstant {
    public static boolean Permissioin = false;
}
