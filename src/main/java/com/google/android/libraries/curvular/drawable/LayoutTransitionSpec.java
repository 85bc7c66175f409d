package com.google.android.libraries.curvular.drawable;

import android.animation.LayoutTransition;

/**
 * A spec for creating a {@link LayoutTransition} object.
 */
public abstract class LayoutTransitionSpec extends TrackedValue {
  /**
   * The values are passed straight to the base constructor.
   */
  public LayoutTransitionSpec(Object ... values) {
    super(values);
  }

  /**
   * Creates a LayoutTransition object.
   */
  public abstract LayoutTransition createTransition();
}
