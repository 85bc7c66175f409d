// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class zi {
  public zi() {}
  public static java.lang.Object b;
  public static int a(boolean[] a0) { return 0; }
  public static boolean a(boolean[] a0, boolean[] a1) { return false; }
  public static int a(byte[][] a0) { return 0; }
  public static <R> R a(byte[][] a0, byte[][] a1) { return null; }
  public static int a(com.google.android.gms.internal.ne[] a0) { return 0; }
  public static boolean a(com.google.android.gms.internal.ne[] a0, com.google.android.gms.internal.ne[] a1) { return false; }
  public static int a(com.google.android.gms.internal.nf[] a0) { return 0; }
  public static boolean a(com.google.android.gms.internal.nf[] a0, com.google.android.gms.internal.nf[] a1) { return false; }
  public static int a(com.google.android.gms.internal.nk[] a0) { return 0; }
  public static boolean a(com.google.android.gms.internal.nk[] a0, com.google.android.gms.internal.nk[] a1) { return false; }
  public static int a(com.google.android.gms.internal.tc[] a0) { return 0; }
  public static boolean a(com.google.android.gms.internal.tc[] a0, com.google.android.gms.internal.tc[] a1) { return false; }
  public static int a(Object[] a0) { return 0; }
  public static boolean a(Object[] a0, Object[] a1) { return false; }
  public static int a(double[] a0) { return 0; }
  public static boolean a(double[] a0, double[] a1) { return false; }
  public static int a(int[] a0) { return 0; }
  public static boolean a(int[] a0, int[] a1) { return false; }
  public static int a(java.lang.String[] a0) { return 0; }
  public static boolean a(java.lang.String[] a0, java.lang.String[] a1) { return false; }
  public static int a(long[] a0) { return 0; }
  public static boolean a(long[] a0, long[] a1) { return false; }
}
