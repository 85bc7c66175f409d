// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class hp {
  public hp() {}
  public boolean initialized;
  private android.database.sqlite.SQLiteDatabase database;
  /** The database, made in memory on first use, as no measurement service keeps one on this device. */
  public synchronized android.database.sqlite.SQLiteDatabase d() {
    if (database == null) {
      database = android.database.sqlite.SQLiteDatabase.create(null);
    }
    return database;
  }
  /** The stored record of the app, or null: no measurement service records apps on this device. */
  public hk b(String appId) { return null; }
  /** Deletes the app's user property of the name; there are none here, so it deletes nothing. */
  public int b(String appId, String name) { return 0; }
  /** The app's stored user properties: none here. */
  public java.util.List<Object> a(String appId) { return new java.util.ArrayList<>(); }
}
