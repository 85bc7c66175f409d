// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.clearcut;

public class t {
  public t() {}
  public t(com.google.android.gms.clearcut.s a0, com.google.android.gms.clearcut.s a1) {}
  public long a;
  public java.lang.Object b;
  public java.lang.Object c;
}
