// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class jn {
  public jn() {}
  public ih A;
  public lk B;
  public hv C;
  public ig D;
  public hm G;
  public boolean a;
  public java.lang.Object d;
  public java.lang.Object e;
  public long i;
  public android.content.Context j;
  public com.google.android.gms.internal.ho k;
  public iv l;
  public il m = new il();
  public ji n;
  public mk o;
  public jh p;
  public mu s;
  public ij t;
  public com.google.android.gms.common.util.a_2 v;
  public lg w;
  public kp x;
  public hg y;
  public hp z;
  /** Checks that the call runs where measurement work runs; the stand-in has no other thread. */
  public void f() {}
  public java.lang.Boolean a(com.google.android.gms.internal.hk a0) { return null; }
  public static void a(com.google.android.gms.internal.hm a0) {}
  public static void a(com.google.android.gms.internal.hp a0) {}
  public static void a(com.google.android.gms.internal.hv a0) {}
  public static void a(com.google.android.gms.internal.ig a0) {}
  public static void a(com.google.android.gms.internal.ih a0) {}
  public static void a(com.google.android.gms.internal.il a0) {}
  public static void a(com.google.android.gms.internal.jh a0) {}
  public static void a(com.google.android.gms.internal.ji a0) {}
  public static void a(com.google.android.gms.internal.kp a0) {}
  public static void a(com.google.android.gms.internal.lg a0) {}
  public static void a(com.google.android.gms.internal.lk a0) {}
  public static void a(com.google.android.gms.internal.mk a0) {}
  public void a(com.google.android.gms.internal.zzdad a0, com.google.android.gms.internal.zzczl a1) {}
  public void b(com.google.android.gms.internal.zzczl a0) {}
}
