// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.nearby.messages;

public class g_2 {
  public g_2() {}
  public g_2(Object a0, Object a1, Object a2) {}
  public java.lang.Object a;
  public java.lang.Object b;
  public java.lang.Object c;
  public java.lang.Object d;
  public com.google.android.gms.nearby.messages.f_2 e;
}
