// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class dh {
  public dh() {}
  public static java.lang.Object a(byte[] a0, android.os.Parcelable.Creator a1) { return null; }
}
