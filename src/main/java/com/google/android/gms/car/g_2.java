/*
 * Holder of the callback and client type that f_2 copies when it is constructed.
 */
package com.google.android.gms.car;

public final class g_2 {
  public final d_2 a;
  public final int b;

  g_2(d_2 callback, int clientType) {
    this.a = callback;
    this.b = clientType;
  }
}
