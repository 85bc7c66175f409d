package com.google.android.apps.gmm.shared.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * An SQLite database file of the app's own. Subclasses create and upgrade its schema; the file is
 * opened on the first {@link #getDatabase} call, which callers make off the main thread.
 */
public abstract class SqliteHelper extends SQLiteOpenHelper {

  protected SqliteHelper(Context context, String name, int version) {
    super(context, name, null, version);
  }

  /** The database opened for writing, created or upgraded first when needed. */
  public final SQLiteDatabase getDatabase() {
    return getWritableDatabase();
  }
}
