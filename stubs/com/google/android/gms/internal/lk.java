// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class lk {
  public lk() {}
  public boolean v_3;
  public void bZ_() {}
  private final il log = new il();
  /** The measurement log. */
  public il k() { return log; }
  public <R> R o() { return null; }
  public <R> R r() { return null; }
  public <R> R x() { return null; }
}
