// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class SafeParcelReader {
  public SafeParcelReader() {}
  public static void a(android.os.Parcel a0, int a1, int a2) {}
  public static <R> R createByteArray(android.os.Parcel a0, int a1) { return null; }
  public static <R> R createParcelable(android.os.Parcel a0, int a1, Object a2) { return null; }
  public static <R> R createString(android.os.Parcel a0, int a1) { return null; }
  public static <R> R createTypedList(android.os.Parcel a0, int a1, android.os.Parcelable.Creator a2) { return null; }
  public static void ensureAtEnd(android.os.Parcel a0, int a1) {}
  public static void skipUnknownField(android.os.Parcel a0, int a1) {}
  public static <R> R validateObjectHeader(android.os.Parcel a0) { return null; }
}
