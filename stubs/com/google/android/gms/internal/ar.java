// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class ar extends com.google.android.gms.car.db {
  public ar() {}
  public com.google.android.gms.car.ci a;
  public java.lang.Object F;
  public java.lang.Object G;
  public java.lang.Object b;
  public com.google.android.gms.car.cy c;
  public java.lang.Object d;
  public java.lang.Object e;
  public boolean f;
  public java.lang.Object h;
  public boolean i;
  public java.lang.Object q;
  public Runnable r;
  public java.util.ArrayList s;
  public java.lang.Object t;
  public com.google.android.gms.car.l x;
  public boolean j() { return false; }
  public void q() {}
}
