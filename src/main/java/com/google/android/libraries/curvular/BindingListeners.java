package com.google.android.libraries.curvular;

/**
 * The event handlers that attributes are built with, under the names some layouts use: the same
 * as {@link BindingMode}'s.
 */
public final class BindingListeners {
  private BindingListeners() {}

  public static final EventHandler NO_OP = BindingMode.DEFAULT;
  public static final EventHandler DEFAULT = BindingMode.DEFAULT;
}
