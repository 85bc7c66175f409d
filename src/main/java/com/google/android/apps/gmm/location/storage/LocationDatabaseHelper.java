/*
 * Creates the version 1 SQLite schema, a single table hml_records inside hml_storage.db.
 */
package com.google.android.apps.gmm.location.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.gmm.shared.database.SqliteHelper;

final class LocationDatabaseHelper extends SqliteHelper {
    LocationDatabaseHelper(Context context) {
        super(context, "hml_storage.db", 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Columns la, lo and ts are integers and tm is real, all not null, with no key or
        // uniqueness constraint.
        db.execSQL(String.format("create table %s (%s integer not null, %s integer not null, %s integer not null,%s real not null);", "hml_records", "la", "lo", "ts", "tm"));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
