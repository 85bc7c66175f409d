package com.google.android.libraries.curvular;

/**
 * The event handlers that attributes are built with, under the names some layouts use: the same
 * as {@link BindingMode}'s.
 */
public final class BindingListener {
  private BindingListener() {}

  public static final EventHandler NO_OP = BindingMode.DEFAULT;
  public static final EventHandler NONE = BindingMode.DEFAULT;
  public static final EventHandler noOpListener = BindingMode.DEFAULT;
}
