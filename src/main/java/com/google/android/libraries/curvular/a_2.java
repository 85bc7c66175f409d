package com.google.android.libraries.curvular;

/** The event handler that applies nothing itself, under the short names. */
public final class a_2 {
  private a_2() {}

  public static final EventHandler e = NoOpBindingListener.noOpListener;
}
