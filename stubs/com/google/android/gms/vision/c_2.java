// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.vision;

public class c_2 {
  public c_2() {}
  public java.lang.Object a(android.graphics.Bitmap a0) { return null; }
}
