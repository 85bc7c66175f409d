// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class iv {
  public iv() {
    this(null);
  }
  /** The measurement state kept in the given preferences. */
  public iv(android.content.SharedPreferences preferences) {
    this.preferences = preferences;
  }
  public java.lang.Object h;
  private final android.content.SharedPreferences preferences;
  /** The preferences that the state's typed entries read and write. */
  static android.content.SharedPreferences access$100(iv state) {
    return state.preferences;
  }
}
