package com.google.android.libraries.curvular;

/**
 * The event handlers that attributes are built with, under the names some layouts use: the same
 * as {@link BindingMode}'s.
 */
public final class PropertyMode {
  private PropertyMode() {}

  public static final EventHandler DEFAULT = BindingMode.DEFAULT;
}
