// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.clearcut;

public class r {
  public r() {}
  public r(com.google.android.gms.clearcut.h_2 a0) {
    this.b = a0;
  }
  /** Start time in the clock's milliseconds. */
  public long a;
  public com.google.android.gms.clearcut.h_2 b;
}
