// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common;

public class b_2 {
  public b_2() {}
  public java.lang.Object a;
  public java.lang.Object b;
  public void a(android.app.Application a0, int a1, android.app.PendingIntent a2) {}
  public java.lang.Object a(android.content.Context a0, int a1) { return null; }
  public java.lang.Object a(android.content.Context a0, int a1, Object a2) { return null; }
  public java.lang.Object a(Object a0, android.app.Dialog a1, java.lang.String a2, Object a3) { return null; }
}
