// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class lg {
  public lg() {}
  public lj a;
  public boolean v_3;
  public static void a(com.google.android.gms.internal.lj a0, android.os.Bundle a1, boolean a2) {}
  public void bZ_() {}
}
