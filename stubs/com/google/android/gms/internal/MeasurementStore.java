// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class MeasurementStore {
  public MeasurementStore() {}
  public boolean initialized;
  /** Stored events of an app, origin and name: none, as no measurement service records any here. */
  public java.util.List<Object> getEvents(String appId, String origin, String eventName) { return new java.util.ArrayList<>(); }
  /** Stored user properties of an app, origin and name: none, as no measurement service records any here. */
  public java.util.List<Object> getUserProperties(String appId, String origin, String eventName) { return new java.util.ArrayList<>(); }
  public void checkThread() {}
  public android.database.sqlite.SQLiteDatabase getDatabase() { return null; }
  public MeasurementLoggers logger = new MeasurementLoggers();
  public MeasurementLoggers getLogger() { return logger; }
}
