// Stand-in for the Play services client library's bundled protocol-buffer runtime (nano): wire-form helpers and shared empty arrays.
package com.google.android.gms.internal;

public final class zn {
  public static final int[] a = new int[0];
  public static final long[] b = new long[0];
  public static final double[] c = new double[0];
  public static final boolean[] d = new boolean[0];
  public static final String[] e = new String[0];
  public static final byte[][] f = new byte[0][];
  public static final byte[] g = new byte[0];

  private zn() {}

  /**
   * The number of fields with tag from input's position on, the first of which was just read;
   * input is left where it was.
   */
  public static int a(zb input, int tag) {
    int count = 1;
    int start = input.d - input.b;
    input.skip(tag);
    while (input.a() == tag) {
      input.skip(tag);
      count++;
    }
    input.a(start, tag);
    return count;
  }
}
