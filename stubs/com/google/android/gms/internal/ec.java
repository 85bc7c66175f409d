// Stand-in for the Play services client library class of this name: hands out the package-check wrapper of a context.
package com.google.android.gms.internal;

public class ec {
  /** The shared instance. */
  public static final ec a = new ec();

  public ec() {}

  /** The wrapper of the context. */
  public eb a(android.content.Context context) {
    return new eb(context);
  }
}
