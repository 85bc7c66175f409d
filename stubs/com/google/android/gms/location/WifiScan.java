// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location;

public class WifiScan {
  public WifiScan(long a0, long[] a1, int[] a2) {}
  public WifiScan() {}
  public static long[] a;
  public static int[] b;
}
