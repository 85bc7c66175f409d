// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class de {
  public de() {}
  public static java.lang.Object a(android.os.Parcel a0) { return null; }
  public static void a(android.os.Parcel a0, int a1) {}
  public static java.lang.Object a(android.os.Parcel a0, int a1, android.os.Parcelable.Creator a2) { return null; }
  public static void a(android.os.Parcel a0, int a1, int a2) {}
  public java.lang.Object b(android.os.Parcel a0, int a1) { return null; }
  public java.lang.Object b(android.os.Parcel a0, int a1, int a2) { return null; }
  public java.lang.Object c(android.os.Parcel a0, int a1) { return null; }
  public static java.lang.Object c(android.os.Parcel a0, int a1, android.os.Parcelable.Creator a2) { return null; }
  public static java.lang.Object e(android.os.Parcel a0, int a1) { return null; }
  public static java.lang.Object f(android.os.Parcel a0, int a1) { return null; }
  public static java.lang.Object g(android.os.Parcel a0, int a1) { return null; }
  public static java.lang.Object h(android.os.Parcel a0, int a1) { return null; }
  public static java.lang.Object j(android.os.Parcel a0, int a1) { return null; }
  public java.lang.Object l(android.os.Parcel a0, int a1) { return null; }
  public static java.lang.Object m(android.os.Parcel a0, int a1) { return null; }
  public static void n(android.os.Parcel a0, int a1) {}
}
