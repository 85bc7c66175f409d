// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class ParcelReader {
  public ParcelReader() {}
  public static void assertSize(android.os.Parcel a0, int a1, int a2) {}
  public static void checkFieldSize(android.os.Parcel a0, int a1, int a2) {}
  public static void checkSize(android.os.Parcel a0, int a1, int a2) {}
  public static java.lang.Object createParcelable(android.os.Parcel a0, int a1, android.os.Parcelable.Creator a2) { return null; }
  public static java.lang.Object createString(android.os.Parcel a0, int a1) { return null; }
  public static void ensureAtEnd(android.os.Parcel a0, int a1) {}
  public static void ensureFieldSize(android.os.Parcel a0, int a1, int a2) {}
  public static java.lang.Object readFloatObject(android.os.Parcel a0, int a1) { return null; }
  public static java.lang.Object readHeader(android.os.Parcel a0) { return null; }
  public static java.lang.Object readLongObject(android.os.Parcel a0, int a1) { return null; }
  public static java.lang.Object readParcelable(android.os.Parcel a0, int a1, android.os.Parcelable.Creator a2) { return null; }
  public static void skipUnknownField(android.os.Parcel a0, int a1) {}
  public static void validateEnd(android.os.Parcel a0, int a1) {}
  public static java.lang.Object validateObjectHeader(android.os.Parcel a0) { return null; }
}
