package com.dralatec.keeva;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.HashMap;

/**
 * The SDK's key-value store: string entries in a private SQLite database, one database per key
 * pair. The keys name the store; the entries that the SDK uses are kept unencrypted.
 */
public final class Keeva {
    private static final String TABLE = "entries";

    private final SQLiteOpenHelper helper;

    public Keeva(Context context, String publicKey, String privateKey) {
        String name = "keeva_" + Integer.toHexString((publicKey + '/' + privateKey).hashCode()) + ".db";
        helper = new SQLiteOpenHelper(context.getApplicationContext(), name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (k TEXT PRIMARY KEY, v TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public synchronized void putForNonEncryptedKey(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("k", key);
        values.put("v", value);
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        if (KeevaConfig.logDebug) {
            Log.d("Keeva", "put " + key);
        }
    }

    public synchronized String getForNonEncryptedKey(String key) {
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"v"}, "k = ?", new String[]{key},
                null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    public HashMap<String, String> getForNonEncryptedQuery(String prefix) {
        return getForNonEncryptedQuery(prefix, 0);
    }

    /** The entries whose key starts with the prefix, in key order; at most limit of them when limit > 0. */
    public synchronized HashMap<String, String> getForNonEncryptedQuery(String prefix, int limit) {
        HashMap<String, String> result = new HashMap<>();
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"k", "v"}, "substr(k, 1, ?) = ?",
                new String[]{String.valueOf(prefix.length()), prefix}, null, null, "k",
                limit > 0 ? String.valueOf(limit) : null);
        try {
            while (cursor.moveToNext()) {
                result.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    public synchronized int countForNonEncryptedQuery(String prefix) {
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM " + TABLE + " WHERE substr(k, 1, ?) = ?",
                new String[]{String.valueOf(prefix.length()), prefix});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public synchronized void removeForNonEncryptedKey(String key) {
        helper.getWritableDatabase().delete(TABLE, "k = ?", new String[]{key});
    }
}
