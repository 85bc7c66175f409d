// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class kp {
  public kp() {}
  public java.lang.Object b;
  public java.lang.Object c;
  public boolean d;
  public jn u;
  public boolean v_3;
  public void bZ_() {}
  /** The measurement state kept in preferences. */
  public iv j;
  public iv j() { return j; }
  /** The app's measurement log. */
  public il k() { return u.m; }
  public <R> R m() { return null; }
  public void o() {}
  public <R> R p() { return null; }
  public <R> R s() { return null; }
  public <R> R u() { return null; }
  public <R> R v() { return null; }
}
