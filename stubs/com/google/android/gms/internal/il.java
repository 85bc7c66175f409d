// Stand-in for the Play services client library class of this name: the measurement log, writing its channels' messages to android.util.Log.
package com.google.android.gms.internal;

public class il {
  public il() {}
  public in c = new in(this, android.util.Log.ERROR, true, true);
  public in e = new in(this, android.util.Log.WARN, true, true);
  public in g = new in(this, android.util.Log.DEBUG, false, true);
  public in h = new in(this, android.util.Log.INFO, false, true);

  /** Prepares the log for a message that formats its values; nothing to prepare here. */
  public void g() {}

  /** Writes the message and the values that are given to the local log when that channel asks for it. */
  public void a(int level, boolean toService, boolean toLocal, String message, Object first, Object second, Object third) {
    if (!toLocal) {
      return;
    }
    StringBuilder text = new StringBuilder(message);
    for (Object value : new Object[] {first, second, third}) {
      if (value != null) {
        text.append(text.length() == message.length() ? ": " : ", ").append(value);
      }
    }
    android.util.Log.println(level, "FA", text.toString());
  }
}
