// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.feedback;

public class e_2 {
  public e_2() {}
  public java.lang.Object b;
  public java.lang.Object c;
  public java.lang.Object f;
  public java.lang.Object h;
  public java.lang.Object a() { return null; }
  public void a(boolean a0) {}
}
