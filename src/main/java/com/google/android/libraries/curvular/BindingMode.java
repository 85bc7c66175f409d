package com.google.android.libraries.curvular;

/** The event handlers that attributes are built with; both apply nothing themselves. */
public final class BindingMode {
  private BindingMode() {}

  public static final EventHandler DEFAULT = NoOpBindingListener.noOpListener;
  public static final EventHandler STANDARD = NoOpBindingListener.noOpListener;
}
