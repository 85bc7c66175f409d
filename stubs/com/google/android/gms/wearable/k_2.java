// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.wearable;

public interface k_2 {
  default Object a() { return null; }
  default boolean b() { return false; }
  default void writeToParcel(android.os.Parcel a0, int a1) {}
}
