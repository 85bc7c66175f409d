// Stand-in for the Play services client library's bundled protocol-buffer runtime (nano), under its full names: the helper that counts a run of repeated fields; the same as zn.a.
package com.google.android.gms.internal;

public class RepeatedFieldUtil {
  private RepeatedFieldUtil() {}

  public static int arrayLength(CodedInput input, int tag) {
    return zn.a(input, tag);
  }
}
