// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.wearable;

public interface j_2 {
  default Object a() { return null; }
  default byte[] b() { return null; }
  default Object c() { return null; }
  default void writeToParcel(android.os.Parcel a0, int a1) {}
}
