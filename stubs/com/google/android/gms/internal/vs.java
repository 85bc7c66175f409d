// Stand-in for the Play services client library's protobuf-lite method constants (short name):
// the operations a message's dynamic method is called with, numbered from 1.
package com.google.android.gms.internal;

public class vs {
  public vs() {}
  public static final int a = 1;
  public static final int b = 2;
  public static final int c = 3;
  public static final int d = 4;
  public static final int e = 5;
  public static final int f = 6;
  public static final int g = 7;
  public static final int h = 8;

  /** All the constants. */
  public static int[] a() {
    return new int[] {a, b, c, d, e, f, g, h};
  }
}
