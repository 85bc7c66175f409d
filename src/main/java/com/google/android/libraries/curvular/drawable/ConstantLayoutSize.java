/*
 * Wraps the two layout-param constants, wrap-content and match-parent, as shared LayoutSize
 * instances that hand back the raw constant through getValue.
 */
package com.google.android.libraries.curvular.drawable;

import android.view.ViewGroup.LayoutParams;

/**
 * Constant {@link LayoutSize} implementations.
 */
public final class ConstantLayoutSize implements LayoutSize {
  public static final LayoutSize wrapContent = new ConstantLayoutSize(LayoutParams.WRAP_CONTENT);
  public static final LayoutSize matchParent = new ConstantLayoutSize(LayoutParams.MATCH_PARENT);

  private final int value;

  /**
   * Private, so the two static fields are the only instances that exist.
   */
  private ConstantLayoutSize(int value) {
    this.value = value;
  }

  @Override
  public final int getValue() {
    return this.value;
  }
}
