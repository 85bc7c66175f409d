// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common;

public class g_2 {
  public g_2() {}
  public static java.lang.Object a(int a0, android.app.Activity a1, int a2, android.content.DialogInterface.OnCancelListener a3) { return null; }
  public boolean b(android.content.Context a0, int a1) { return false; }
}
