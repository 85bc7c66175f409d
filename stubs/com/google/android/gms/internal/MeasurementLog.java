// Stand-in for the Play services client library's measurement internals: the log that measurement messages go to, here the device log.
package com.google.android.gms.internal;

import android.util.Log;

public class MeasurementLog {
  private final String tag;

  public MeasurementLog(String tag) {
    this.tag = tag;
  }

  /**
   * Writes the message and its values to the device log. level is an android.util.Log priority
   * (INFO when not one); the two flags say whether the service and the local log want it, and the
   * message is written when either does or neither is known.
   */
  public void log(Object level, Object serviceEnabled, Object localEnabled, String message, Object first, Object second, Object third) {
    if (Boolean.FALSE.equals(serviceEnabled) && Boolean.FALSE.equals(localEnabled)) {
      return;
    }
    StringBuilder text = new StringBuilder(message);
    for (Object value : new Object[] {first, second, third}) {
      if (value != null) {
        text.append(", ").append(value);
      }
    }
    Log.println(level instanceof Integer ? (Integer) level : Log.INFO, tag, text.toString());
  }
}
