package com.melsavik.ArabicKeyboard.Clipboard;

/**
 * One clipboard history entry: its row id and the copied text.
 */
public class Note {
    private final long id;
    private final String note;

    public Note(long id, String note) {
        this.id = id;
        this.note = note;
    }

    public long getId() {
        return id;
    }

    public String getNote() {
        return note;
    }
}
