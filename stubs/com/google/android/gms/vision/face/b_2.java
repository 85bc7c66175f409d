// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.vision.face;

public class b_2 {
  public b_2() {}
  public b_2(com.google.android.gms.vision.face.internal.client.a_2 a0) {}
  public void a() {}
  public void a(com.google.android.gms.vision.b_2 a0) {}
  public java.lang.Object b() { return null; }
}
