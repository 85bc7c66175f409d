// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.wearable;

public interface k_2 {
  default <R> R a() { return null; }
  default boolean b() { return false; }
  default void writeToParcel(android.os.Parcel a0, int a1) {}
}
