// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class lk {
  public lk() {}
  public boolean v_3;
  public void bZ_() {}
  public <R> R k() { return null; }
  public <R> R o() { return null; }
  public <R> R r() { return null; }
  public <R> R x() { return null; }
}
