/*
 * Keeps clipboard history in the SQLite table notes of clipboard_db, with an autoincrement id and
 * the text. insertNote adds a row, and getAllNotes reads every row by id descending, so the latest
 * insert comes first. deleteNote removes one row by the id that a Note from getAllNotes carries,
 * while getNotesCount and deleteallNotes act on the whole table.
 */
package com.melsavik.ArabicKeyboard.Clipboard;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The clipboard history, one row per copied text, newest first.
 */
public class ClipDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "clipboard_db";
    /**
     * Raising this runs onUpgrade, which drops the table and all stored history before recreating
     * it.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_NAME = "notes";
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_NOTE = "note";

    public ClipDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_NOTE + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public long insertNote(String note) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_NOTE, note);
        // Returns the new row id, or -1 when the insert fails, as SQLiteDatabase.insert does.
        return getWritableDatabase().insert(TABLE_NAME, null, values);
    }

    public List<Note> getAllNotes() {
        List<Note> notes = new ArrayList<>();
        // Try-with-resources closes the cursor. Ordering by the autoincrement id gives newest
        // first, because AUTOINCREMENT ids only grow.
        try (Cursor cursor = getReadableDatabase().query(TABLE_NAME, new String[]{COLUMN_ID, COLUMN_NOTE},
                null, null, null, null, COLUMN_ID + " DESC")) {
            while (cursor.moveToNext()) {
                // Columns are read by index 0 and 1, matching the order of the projection.
                notes.add(new Note(cursor.getLong(0), cursor.getString(1)));
            }
        }
        return notes;
    }

    public int getNotesCount() {
        // The long count from queryNumEntries is narrowed to int.
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE_NAME);
    }

    public void deleteNote(Note note) {
        // The id is passed as a selection argument rather than joined into the SQL string.
        getWritableDatabase().delete(TABLE_NAME, COLUMN_ID + " = ?", new String[]{String.valueOf(note.getId())});
    }

    public void deleteallNotes() {
        // A null where clause deletes every row.
        getWritableDatabase().delete(TABLE_NAME, null, null);
    }
}
