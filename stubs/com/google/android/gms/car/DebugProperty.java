// Stand-in for the Play services client library class of this name: names a system property that
// switches a car debugging aid; a plain stand-in, as no Play services app is on the device.
package com.google.android.gms.car;

public class DebugProperty {
  /** The name of the system property. */
  public final String a;

  public DebugProperty() {
    this(null);
  }

  public DebugProperty(String name) {
    a = name;
  }
}
