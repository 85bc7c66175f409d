// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location.places;

public class f_2 {
  public f_2() {}
  public com.google.android.gms.common.data.DataHolder a;
  public java.lang.Object b;
  public <R> R a(int a0) { return null; }
  public boolean c() { return false; }
  public java.util.Iterator iterator() { return null; }
}
