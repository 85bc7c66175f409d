// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class de {
  public de() {}
  public static <R> R a(android.os.Parcel a0) { return null; }
  public static void a(android.os.Parcel a0, int a1) {}
  public static <R> R a(android.os.Parcel a0, int a1, android.os.Parcelable.Creator a2) { return null; }
  public static void a(android.os.Parcel a0, int a1, int a2) {}
  public <R> R b(android.os.Parcel a0, int a1) { return null; }
  public <R> R b(android.os.Parcel a0, int a1, int a2) { return null; }
  public <R> R c(android.os.Parcel a0, int a1) { return null; }
  public static <R> R c(android.os.Parcel a0, int a1, android.os.Parcelable.Creator a2) { return null; }
  public static <R> R e(android.os.Parcel a0, int a1) { return null; }
  public static <R> R f(android.os.Parcel a0, int a1) { return null; }
  public static <R> R g(android.os.Parcel a0, int a1) { return null; }
  public static <R> R h(android.os.Parcel a0, int a1) { return null; }
  public static <R> R j(android.os.Parcel a0, int a1) { return null; }
  public <R> R l(android.os.Parcel a0, int a1) { return null; }
  public static <R> R m(android.os.Parcel a0, int a1) { return null; }
  public static void n(android.os.Parcel a0, int a1) {}
}
