// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class fm {
  public fm() {}
  public fm(android.content.Context a0) {}
  public <R> R a(java.lang.String a0, java.util.Map a1, Object a2) { return null; }
}
