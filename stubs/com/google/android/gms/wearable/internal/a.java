// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.wearable.internal;

public class a {
  public a() {}
  public static void transact(int a0, android.os.Parcel a1, Object a2, int a3) {}
}
