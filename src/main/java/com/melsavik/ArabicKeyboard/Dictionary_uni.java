/*
 * Reads a word list from a stream into an AutoCompletion structure on a background task and
 * answers prefix lookups against it. getInstance creates one shared instance on its first call,
 * and later calls ignore their stream. Until loading finishes, complete queries the empty
 * AutoCompletion made at construction. onPostExecute then swaps in the loaded one.
 */
package com.melsavik.ArabicKeyboard;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

public class Dictionary_uni {
    private static Dictionary_uni instance;
    private AutoCompletion mDictionary = new AutoCompletion();

    private class FromFileLoader extends AsyncTask<InputStream, Void, AutoCompletion> {
        @Override
        protected void onPostExecute(AutoCompletion autoCompletion) {
            Dictionary_uni.this.mDictionary = autoCompletion;
        }

        @Override
        protected AutoCompletion doInBackground(InputStream... streams) {
            try {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(streams[0], StandardCharsets.UTF_8));
                // Built off the main thread; published in onPostExecute
                AutoCompletion completion = new AutoCompletion();

                while (true) {
                    String line = bufferedReader.readLine();
                    // At end of stream the reader is closed and the filled structure is returned
                    // for onPostExecute to publish.
                    if (line == null) {
                        bufferedReader.close();
                        return completion;
                    }
                    // Each line is trimmed and inserted as one entry, so a blank line is passed as
                    // an empty string.
                    completion.insert(line.trim());
                }
            } catch (Exception e) {
                LogUtil.LogError(getClass().getName(), "Cannot load auto-complete trie for English", e);
                // On any failure an empty AutoCompletion is returned, so complete keeps returning
                // results instead of throwing.
                return new AutoCompletion();
            }
        }
    }

    public static Dictionary_uni getInstance(InputStream inputStream) {
        // The stream is used only when no instance exists yet.
        if (instance == null) {
            instance = new Dictionary_uni(inputStream);
        }
        return instance;
    }

    protected Dictionary_uni(InputStream inputStream) {
        new FromFileLoader().execute(inputStream);
    }

    public Collection<String> complete(String prefix) {
        return this.mDictionary.autoComplete(prefix);
    }
}
