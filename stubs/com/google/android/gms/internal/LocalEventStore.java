// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class LocalEventStore {
  public LocalEventStore() {}
  public android.database.sqlite.SQLiteOpenHelper helper;
  public boolean unavailable;
  public void checkState() {}
  public MeasurementDiagnostics diagnostics = new MeasurementDiagnostics();
  public MeasurementDiagnostics diagnostics() { return diagnostics; }
}
