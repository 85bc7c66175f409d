/*
 * Options object for the common API that copies the callback and client type from a g_2 builder.
 */
package com.google.android.gms.car;

public final class f_2 implements com.google.android.gms.common.api.e_2 {
  public final d_2 a;
  public final int b;

  f_2(g_2 builder) {
    this.a = builder.a;
    this.b = builder.b;
  }
}
