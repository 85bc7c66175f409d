package com.google.android.apps.gmm.shared.picture;

import com.google.android.apps.gmm.base.geometry.ReadOnlyRectF;

import javax.annotation.Nullable;

/**
 * Options used to configure the conversion of a picture into a drawable.
 *
 */
public abstract class DefaultOptions {
  /**
   * Shared instances; values are immutable and compare by value, so they can be reused and used as
   * keys.
   */
  public static final DefaultOptions DEFAULT =
      new AutoValue_DefaultOptions_Builder().setTranslucent().setAlphaMask(false).build();
  /**
   * Differs from DEFAULT in the alpha-mask flag, which ResourceHolder turns into an ALPHA_8 bitmap
   * config.
   */
  public static final DefaultOptions ALPHA_MASK =
      new AutoValue_DefaultOptions_Builder().setTranslucent().setAlphaMask(false).setAlphaMask(true).build();

  public static ImageStyleBuilder builder() {
    return new AutoValue_DefaultOptions_Builder();
  }

  /**
   * Gets the preferred width for the drawable. Can be null, in which case the intrinsic width of
   * the image is used to calculate a width.
   */
  @Nullable public abstract Integer getWidth();

  /**
   * Gets the preferred height for the drawable. Can be null, in which case the intrinsic height of
   * the image is used to calculate a height.
   */
  @Nullable public abstract Integer getHeight();

  /** Whether drawables produced with these options are opaque. */
  public abstract boolean isOpaque();

  /** True if the image represents a mask (in which only the alpha component is meaningful). */
  public abstract boolean isAlphaMask();

  /** Gets the portion of the drawable that the SVG will be mapped to. */
  @Nullable public abstract ReadOnlyRectF getDrawBounds();
}
