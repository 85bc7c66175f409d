// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class ParcelReader {
  public ParcelReader() {}
  public static void assertSize(android.os.Parcel a0, int a1, int a2) {}
  public static void checkFieldSize(android.os.Parcel a0, int a1, int a2) {}
  public static void checkSize(android.os.Parcel a0, int a1, int a2) {}
  public static <R> R createParcelable(android.os.Parcel a0, int a1, android.os.Parcelable.Creator a2) { return null; }
  public static <R> R createString(android.os.Parcel a0, int a1) { return null; }
  public static void ensureAtEnd(android.os.Parcel a0, int a1) {}
  public static void ensureFieldSize(android.os.Parcel a0, int a1, int a2) {}
  public static <R> R readFloatObject(android.os.Parcel a0, int a1) { return null; }
  public static <R> R readHeader(android.os.Parcel a0) { return null; }
  public static <R> R readLongObject(android.os.Parcel a0, int a1) { return null; }
  public static <R> R readParcelable(android.os.Parcel a0, int a1, android.os.Parcelable.Creator a2) { return null; }
  public static void skipUnknownField(android.os.Parcel a0, int a1) {}
  public static void validateEnd(android.os.Parcel a0, int a1) {}
  public static <R> R validateObjectHeader(android.os.Parcel a0) { return null; }
}
