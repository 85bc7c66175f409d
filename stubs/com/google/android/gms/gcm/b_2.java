// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.gcm;

public class b_2 {
  public b_2() {}
  public java.lang.Object a;
  public java.lang.Object a() { return null; }
  public java.lang.Object a(android.app.Application a0) { return null; }
  public static java.lang.Object a(android.content.Context a0) { return null; }
  public void a(com.google.android.gms.gcm.OneoffTask a0) {}
  public void a(com.google.android.gms.gcm.PeriodicTask a0) {}
  public void b(java.lang.String a0) {}
}
