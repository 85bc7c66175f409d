// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class MeasurementStore {
  public MeasurementStore() {}
  public boolean initialized;
  public void checkThread() {}
  public android.database.sqlite.SQLiteDatabase getDatabase() { return null; }
  public <R> R getLogger() { return null; }
}
