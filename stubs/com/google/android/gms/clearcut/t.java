// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.clearcut;

public class t {
  public t() {}
  /** A timer that records into histogram, on the clock of counters' logger; it starts now. */
  public t(com.google.android.gms.clearcut.s counters, com.google.android.gms.clearcut.s histogram) {
    this.c = counters;
    this.b = histogram;
    this.a = h_2.l(counters.c).b();
  }
  /** Start time in the clock's milliseconds. */
  public long a;
  public com.google.android.gms.clearcut.u b;
  public com.google.android.gms.clearcut.u c;
}
