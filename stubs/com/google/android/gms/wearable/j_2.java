// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.wearable;

public interface j_2 {
  default Object a() { return null; }
  default byte[] b() { return null; }
  default Object c() { return null; }
  default void writeToParcel(android.os.Parcel a0, int a1) {}
}
