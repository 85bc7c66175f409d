// Stand-in for the Play services client library class of this name: one channel of the measurement log, with its level and where it goes.
package com.google.android.gms.internal;

public class in {
  public in() {}
  public in(il logger, int level, boolean toService, boolean toLocal) {
    this.d = logger;
    this.a = level;
    this.b = toService;
    this.c = toLocal;
  }
  /** The android.util.Log priority. */
  public int a;
  /** Whether the message goes to the service. */
  public boolean b;
  /** Whether the message goes to the local log. */
  public boolean c;
  /** The log that writes it. */
  public il d;
}
