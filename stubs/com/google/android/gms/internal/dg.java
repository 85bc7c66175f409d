// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class dg {
  public dg() {}
  public static void a(android.os.Parcel a0, int a1, Object a2) {}
  public static void a(android.os.Parcel a0, int a1, android.os.ParcelFileDescriptor a2, int a3) {}
  public static void a(android.os.Parcel a0, int a1, byte[] a2) {}
  public static void a(android.os.Parcel a0, int a1, com.google.android.gms.feedback.FileTeleporter[] a2, int a3) {}
  public static void a(android.os.Parcel a0, int a1, Object a2, int a3) {}
  public static void a(android.os.Parcel a0, int a1, com.google.android.gms.wearable.ConnectionConfiguration a2, int a3) {}
  public static void a(android.os.Parcel a0, int a1, com.google.android.gms.wearable.ConnectionConfiguration[] a2, int a3) {}
  public static void a(android.os.Parcel a0, int a1, int[] a2) {}
  public static void a(android.os.Parcel a0, int a1, java.lang.String a2) {}
  public static void b(android.os.Parcel a0, int a1, java.util.List a2) {}
  public static void c(android.os.Parcel a0, int a1, java.util.List a2) {}
}
