// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common.internal;

public class ai {
  public ai() {}
  public ai(Object a0) {}
  public <R> R a(java.lang.String a0, com.google.android.gms.common.api.Status a1) { return null; }
  public <R> R a(java.lang.String a0, int a1) { return null; }
  public <R> R a(java.lang.String a0, java.lang.String a1) { return null; }
}
