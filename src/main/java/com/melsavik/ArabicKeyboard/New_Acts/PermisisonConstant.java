package com.melsavik.ArabicKeyboard.New_Acts;

/**
 * Whether the microphone permission has been granted; Permisson sets it and KeyboardService reads
 * it before voice input.
 */
public class PermisisonConstant {
    public static boolean Permissioin = false;
}
