// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location.places;

public class d_2 {
  public d_2() {}
  public com.google.android.gms.common.data.DataHolder a;
  public java.lang.Object b;
  public java.lang.Object c;
  public static <R> R a(android.content.Intent a0) { return null; }
  public <R> R a(int a0) { return null; }
  public int c() { return 0; }
}
