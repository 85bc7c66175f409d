// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class SafeParcelReader {
  public SafeParcelReader() {}
  public static void a(android.os.Parcel a0, int a1, int a2) {}
  public static java.lang.Object createByteArray(android.os.Parcel a0, int a1) { return null; }
  public static java.lang.Object createParcelable(android.os.Parcel a0, int a1, Object a2) { return null; }
  public static java.lang.Object createString(android.os.Parcel a0, int a1) { return null; }
  public static java.lang.Object createTypedList(android.os.Parcel a0, int a1, android.os.Parcelable.Creator a2) { return null; }
  public static void ensureAtEnd(android.os.Parcel a0, int a1) {}
  public static void skipUnknownField(android.os.Parcel a0, int a1) {}
  public static java.lang.Object validateObjectHeader(android.os.Parcel a0) { return null; }
}
