// Stand-in for the Play services client library's bundled protocol-buffer runtime (nano): equality and hashing
// of repeated fields, where a null array equals an empty one, and the lock of lazily made defaults.
package com.google.android.gms.internal;

import java.util.Arrays;

public final class zi {
  /** The lock under which shared empty arrays are made once. */
  public static final Object b = new Object();

  private zi() {}

  private static int length(Object[] array) {
    return array == null ? 0 : array.length;
  }

  public static boolean a(int[] x, int[] y) {
    return (x == null || x.length == 0) ? (y == null || y.length == 0) : Arrays.equals(x, y);
  }

  public static boolean a(long[] x, long[] y) {
    return (x == null || x.length == 0) ? (y == null || y.length == 0) : Arrays.equals(x, y);
  }

  public static boolean a(double[] x, double[] y) {
    return (x == null || x.length == 0) ? (y == null || y.length == 0) : Arrays.equals(x, y);
  }

  public static boolean a(boolean[] x, boolean[] y) {
    return (x == null || x.length == 0) ? (y == null || y.length == 0) : Arrays.equals(x, y);
  }

  /** Equal when the non-null entries are equal in order; null entries are passed over. */
  public static boolean a(Object[] x, Object[] y) {
    int i = 0;
    int j = 0;
    int xLength = length(x);
    int yLength = length(y);
    while (true) {
      while (i < xLength && x[i] == null) {
        i++;
      }
      while (j < yLength && y[j] == null) {
        j++;
      }
      boolean xDone = i >= xLength;
      boolean yDone = j >= yLength;
      if (xDone || yDone) {
        return xDone && yDone;
      }
      Object a = x[i++];
      Object b = y[j++];
      if (a instanceof byte[] && b instanceof byte[] ? !Arrays.equals((byte[]) a, (byte[]) b) : !a.equals(b)) {
        return false;
      }
    }
  }

  public static int a(int[] x) {
    return (x == null || x.length == 0) ? 0 : Arrays.hashCode(x);
  }

  public static int a(long[] x) {
    return (x == null || x.length == 0) ? 0 : Arrays.hashCode(x);
  }

  public static int a(double[] x) {
    return (x == null || x.length == 0) ? 0 : Arrays.hashCode(x);
  }

  public static int a(boolean[] x) {
    return (x == null || x.length == 0) ? 0 : Arrays.hashCode(x);
  }

  /** The hash of the non-null entries. */
  public static int a(Object[] x) {
    int result = 0;
    for (int i = 0, n = length(x); i < n; i++) {
      Object item = x[i];
      if (item != null) {
        result = 31 * result + (item instanceof byte[] ? Arrays.hashCode((byte[]) item) : item.hashCode());
      }
    }
    return result;
  }
}
