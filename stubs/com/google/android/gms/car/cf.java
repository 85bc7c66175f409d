// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car;

public class cf {
  public cf() {}
  public void a(android.view.KeyEvent a0) {}
  public void a(Object a0, Object a1, int a2) {}
}
