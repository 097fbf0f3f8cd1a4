/*
 * Empty final class with no fields or methods.
 */
package com.melsavik.ArabicKeyboard;

public final class KeyboardService$$ExternalSyntheticApiModelOutline0 {
}
