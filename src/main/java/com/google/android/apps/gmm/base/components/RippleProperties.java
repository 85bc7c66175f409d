package com.google.android.apps.gmm.base.components;

import com.google.android.libraries.curvular.drawable.DrawableValue;

/**
 * Options for the looks of a ripple.
 */
public abstract class RippleProperties {

  /**
   * Instances come only from subclasses. RippleDrawableProperties.equals compares any subclass
   * through these three getters.
   */
  protected RippleProperties() {}

  /** If non-null, the drawable used as the ripple mask. */
  @f.a.a_2
  protected abstract DrawableValue getMask();

  /**
   * Before Lollipop, if this is true then the mask (or a default drawable when there is none) is
   * used to render a background that is tinted with the pressed color while pressed.
   */
  protected abstract boolean shouldFallbackToMaskedDrawable();

  /**
   * If true then the mask will be used as the background of the ripple. Otherwise the background
   * color is used.
   */
  protected abstract boolean shouldUseMaskAsBackground();
}
