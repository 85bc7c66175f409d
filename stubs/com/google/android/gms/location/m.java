// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location;

public class m {
  public m() {}
  public int a;
  public java.lang.Object b;
  public java.lang.Object c;
  public android.location.Location d;
  public static <R> R a(android.content.Intent a0) { return null; }
}
