// Stand-in for the Play services client library's measurement flags: the app's boolean flags, read from its meta-data.
package com.google.android.gms.internal;

import android.os.Bundle;

public class MeasurementFlags {
  private final Bundle values;

  public MeasurementFlags(Bundle values) {
    this.values = values;
  }

  /** The flag's value, or null when the app does not set it. */
  public Boolean getBoolean(String key) {
    if (values == null || !values.containsKey(key)) {
      return null;
    }
    return values.getBoolean(key);
  }
}
