// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.measurement;

public class AppMeasurement {
  public AppMeasurement() {}
  public static java.lang.Object getInstance(android.content.Context a0) { return null; }
  public void logEventInternal(java.lang.String a0, java.lang.String a1, android.os.Bundle a2) {}
}
