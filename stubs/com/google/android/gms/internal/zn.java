// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class zn {
  public zn() {}
  public static int[] a;
  public static long[] b;
  public static double[] c;
  public static boolean[] d;
  public static java.lang.String[] e;
  public static byte[][] f;
  public static boolean g;
  public static int a(com.google.android.gms.internal.zb a0, int a1) { return 0; }
}
