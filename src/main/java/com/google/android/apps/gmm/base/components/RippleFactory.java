package com.google.android.apps.gmm.base.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build.VERSION_CODES;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;

/** Factory for ripple drawables. */
public class RippleFactory {

  /** Indicates that no ripple mask is requested in parameters. */
  public static final RippleProperties noRipple =
      new RippleDrawableProperties(
          /* mask= */ null,
          /* shouldFallbackToMaskedDrawable= */ false,
          /* shouldUseMaskAsBackground= */ false);

  /** Indicates that a simple white ripple without a masked shape is preferred. */
  public static final RippleProperties solidRipple =
      new RippleDrawableProperties(
          /* mask= */ new ColorValue(0xFFFFFFFF),
          /* shouldFallbackToMaskedDrawable= */ false,
          /* shouldUseMaskAsBackground= */ false);

  /**
   * Indicates that a ripple masked by a white shape is preferred, with the shape used as the
   * background before Lollipop.
   */
  public static final RippleProperties maskedRipple;

  static {
    // An opaque white filled oval. Used as a mask it clips the ripple to an oval. Before Lollipop,
    // because fallback is true, it becomes the shape that is tinted while pressed.
    DrawableValue maskedRippleDrawable =
        DrawableFactory.shapeDrawable(
            new OvalShapeSpec(new Object[0]),
            new ColorValue(0xFFFFFFFF),
            Paint.Style.FILL,
            null);
    // Assigned in the static block because the oval drawable has to be built first.
    maskedRipple =
        new RippleDrawableProperties(
            /* mask= */ maskedRippleDrawable,
            /* shouldFallbackToMaskedDrawable= */ true,
            /* shouldUseMaskAsBackground= */ false);
  }

  /**
   * Returns a grey ripple with a solid mask on Lollipop and a pressed-state selector on previous
   * versions.
   */
  public static DrawableValue createRipple() {
    // A background of 0 means none. solidRipple's white ColorDrawable mask keeps the ripple inside
    // the view bounds.
    return createRippleFromResources(
        /* rippleColor= */ R.color.quantum_grey200, /* backgroundColor= */ 0, solidRipple);
  }

  /**
   * Returns a grey ripple without a mask on Lollipop and a pressed-state selector on previous
   * versions. No background color is added.
   */
  public static DrawableValue createDefaultRipple() {
    // noRipple has no mask, and with no background there is no content either, so on Lollipop the
    // ripple is unbounded.
    return createRippleFromResources(
        /* rippleColor= */ R.color.quantum_grey200, /* backgroundColor= */ 0, noRipple);
  }

  /**
   * Resolves the given color resources, where 0 means no color, and builds the ripple from them.
   */
  @TargetApi(VERSION_CODES.LOLLIPOP)
  protected static DrawableValue createRippleFromResources(
      int rippleColor, int backgroundColor, @f.a.a_2 RippleProperties properties) {
    // 0 is never a valid resource id, so it stands for no color. The resulting nulls resolve later
    // to 0 or to no drawable.
    ColorValue2 rippleColorValue =
        rippleColor != 0 ? AndroidResource.cachedColor(rippleColor) : null;
    ColorValue2 backgroundColorValue =
        backgroundColor != 0 ? AndroidResource.cachedColor(backgroundColor) : null;
    return createRippleFromDrawables(rippleColorValue, backgroundColorValue, properties);
  }

  /**
   * Returns the Material ripple drawable.
   *
   * @param rippleColor Color of the ripple.
   * @param backgroundColor If non-null this is the background color of the drawable.
   * @param properties Mask and fallback options of the ripple.
   */
  @TargetApi(VERSION_CODES.LOLLIPOP)
  public static DrawableValue createRippleFromDrawables(
      @f.a.a_2 ColorValue2 rippleColor,
      @f.a.a_2 ColorValue2 backgroundColor,
      @f.a.a_2 RippleProperties properties) {
    // properties may be null. RippleDrawableSource then treats it as no mask, no fallback and no
    // mask background.
    return new RippleDrawableSource(
        new Object[] {rippleColor, backgroundColor, properties},
        properties,
        backgroundColor,
        rippleColor);
  }

  static int resolveColor(Context context, @f.a.a_2 ColorValue2 color) {
    // A null color becomes 0, a fully transparent color int.
    return (color == null) ? 0 : color.resolveColor(context);
  }

  @f.a.a_2
  static ColorDrawable resolveColorDrawable(Context context, @f.a.a_2 ColorValue2 color) {
    // Returns null rather than a transparent drawable, so callers can leave that layer out.
    return (color != null) ? new ColorDrawable(color.resolveColor(context)) : null;
  }
}
