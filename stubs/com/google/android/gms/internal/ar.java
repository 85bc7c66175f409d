// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class ar extends com.google.android.gms.car.db {
  public ar() {}
  public com.google.android.gms.car.ci a;
  public java.lang.Object F;
  public java.lang.Object G;
  public com.google.android.gms.car.bh b;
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
  // The controller's own steps, which its runnables and listener call under their accessor
  // names; with no car connected to drive, each has nothing to do.
  static void access$100(ar controller) {}
  static void access$1100(ar controller) {}
  static void access$1200(ar controller) {}
  static void access$1800(ar controller) {}
  static void access$1900(ar controller, com.google.android.gms.car.DrawingSpec spec, android.content.Intent intent, android.os.Bundle extras) {}
  static void access$2000(ar controller, android.content.Intent intent) {}
  static void access$2100(ar controller) {}
  static void access$2200(ar controller) {}
  static void access$2300(ar controller) {}
  static void access$2400(ar controller, int value, com.google.android.gms.car.DrawingSpec spec, android.content.res.Configuration configuration) {}
  static void access$2500(ar controller, boolean first, boolean second, boolean third) {}
  static void access$2800(ar controller, android.view.MotionEvent event) {}
  static void access$3200(ar controller, com.google.android.gms.car.DrawingSpec spec) {}
}
