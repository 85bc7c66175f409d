package com.google.android.libraries.curvular;

/**
 * The event handlers that attributes are built with, under the names some layouts use: the same
 * as {@link BindingMode}'s.
 */
public final class BindingListeners {
  private BindingListeners() {}

  public static final EventHandler NO_OP = BindingMode.DEFAULT;
  public static final EventHandler DEFAULT = BindingMode.DEFAULT;
  /** The handler of attributes whose new value is simply taken, as the default one does. */
  public static final EventHandler RETURN_NEW_VALUE_LISTENER = BindingMode.DEFAULT;
}
