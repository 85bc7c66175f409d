// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class ar {
  public ar() {}
  public java.lang.Object F;
  public boolean G;
  public java.lang.Object a;
  public java.lang.Object b;
  public com.google.android.gms.car.cy c;
  public java.lang.Object d;
  public java.lang.Object e;
  public boolean f;
  public java.lang.Object h;
  public boolean i;
  public java.lang.Object k;
  public boolean l;
  public java.lang.Object q;
  public java.lang.Object r;
  public java.lang.Object s;
  public boolean t;
  public java.lang.Object x;
  public void a(int a0, boolean a1) {}
  public boolean j() { return false; }
  public void q() {}
}
