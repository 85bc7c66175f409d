// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.clearcut;

public class u {
  public u() {}
  /** The logger whose clock times this histogram. */
  public com.google.android.gms.clearcut.h_2 c;
  public void b(long a0) {}
  public void b(long a0, long a1) {}
}
