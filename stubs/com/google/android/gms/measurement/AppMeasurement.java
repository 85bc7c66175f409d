// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.measurement;

public class AppMeasurement {
  public AppMeasurement() {}
  public static <R> R getInstance(android.content.Context a0) { return null; }
  public void logEventInternal(java.lang.String a0, java.lang.String a1, android.os.Bundle a2) {}
}
