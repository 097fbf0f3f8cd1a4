package com.melsavik.ArabicKeyboard;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Debug logging helpers. Every tag gets the same prefix, so one log filter catches all of them.
 */
public class LogUtil {
    /**
     * send error/exception message to log
     *
     * @param tag
     * @param message
     * @param ex
     */
    public static void LogError(String tag, String message, Exception ex) {
        // Logs at debug level despite the name. ex must not be null, because getStackTrace
        // dereferences it.
        Log.d("pakplagetypelog_" + tag, message + ": " + getStackTrace(ex));
    }

    /**
     * send message to log
     *
     * @param tag
     * @param message
     */
    public static void LogMessage(String tag, String message) {
        Log.d("pakplagetypelog_" + tag, message);
    }

    private static String getStackTrace(Throwable throwable) {
        StringWriter localWriter = new StringWriter();
        // Autoflush makes sure printed lines reach the StringWriter before its buffer is read.
        PrintWriter localPrintWriter = new PrintWriter(localWriter, true);
        throwable.printStackTrace(localPrintWriter);
        return localWriter.getBuffer().toString();
    }
}
