// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car;

public class cs {
  public cs() {}
  public java.lang.Object a;
  public boolean a(android.view.KeyEvent a0) { return false; }
  public void dismiss() {}
}
