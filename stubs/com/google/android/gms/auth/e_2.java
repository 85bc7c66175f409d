// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.auth;

public class e_2 extends java.lang.RuntimeException {
  public e_2() {}
  public int a;
  public android.content.Intent b;
}
