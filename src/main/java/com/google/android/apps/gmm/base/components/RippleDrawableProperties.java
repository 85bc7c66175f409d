package com.google.android.apps.gmm.base.components;

import com.google.android.libraries.curvular.drawable.DrawableValue;

/** Options for the looks of a ripple */
public final class RippleDrawableProperties extends RippleProperties {

  /** If non-null, the drawable used as the ripple mask. */
  private final DrawableValue mask;

  /**
   * Before Lollipop, if this is true then the mask (or a default drawable when there is none) is
   * used to render a background that is tinted with the pressed color while pressed.
   */
  private final boolean shouldFallbackToMaskedDrawable;

  /**
   * If true then the mask will be used as the background of the ripple. Otherwise the background
   * color is used.
   */
  private final boolean shouldUseMaskAsBackground;

  /**
   * mask may be null, which means no mask.
   */
  public RippleDrawableProperties(
      @f.a.a_2 DrawableValue mask,
      boolean shouldFallbackToMaskedDrawable,
      boolean shouldUseMaskAsBackground) {
    this.mask = mask;
    this.shouldFallbackToMaskedDrawable = shouldFallbackToMaskedDrawable;
    this.shouldUseMaskAsBackground = shouldUseMaskAsBackground;
  }

  @Override
  @f.a.a_2
  protected DrawableValue getMask() {
    return mask;
  }

  @Override
  protected boolean shouldFallbackToMaskedDrawable() {
    return shouldFallbackToMaskedDrawable;
  }

  @Override
  protected boolean shouldUseMaskAsBackground() {
    return shouldUseMaskAsBackground;
  }

  @Override
  public String toString() {
    // A missing mask prints as "null".
    String maskString = String.valueOf(mask);
    boolean fallback = this.shouldFallbackToMaskedDrawable;
    boolean maskAsBackground = this.shouldUseMaskAsBackground;
    return "RippleDrawableProperties{getMask="
        + maskString
        + ", shouldFallbackToMaskedDrawable="
        + fallback
        + ", shouldUseMaskAsBackground="
        + maskAsBackground
        + "}";
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Compares against any RippleProperties through its getters, so another subclass with an equal
    // mask and equal flags is equal. hashCode uses the same three values to stay consistent.
    if (obj instanceof RippleProperties) {
      RippleProperties rippleProperties = (RippleProperties) obj;
      DrawableValue drawableValue = this.mask;
      // A null mask equals only another null mask.
      if (drawableValue == null
          ? rippleProperties.getMask() == null
          : drawableValue.equals(rippleProperties.getMask())) {
        if (this.shouldFallbackToMaskedDrawable
                == rippleProperties.shouldFallbackToMaskedDrawable()
            && this.shouldUseMaskAsBackground == rippleProperties.shouldUseMaskAsBackground()) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    DrawableValue drawableValue = this.mask;
    // Combines the mask hash with 1231/1237 for true/false, the values Boolean.hashCode uses,
    // multiplying by 1000003 each step. For a null mask with both flags false: ((0 ^ 1000003) *
    // 1000003 ^ 1237) * 1000003 ^ 1237, with int overflow wrapping.
    int hashCode =
        ((drawableValue == null ? 0 : drawableValue.hashCode()) ^ 1000003)
            * 1000003
            ^ (this.shouldFallbackToMaskedDrawable ? 1231 : 1237);
    return (hashCode * 1000003) ^ (this.shouldUseMaskAsBackground ? 1231 : 1237);
  }
}
