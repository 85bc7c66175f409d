package com.google.android.apps.gmm.cardui.builders;

import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.AndroidResource;

/**
 * Hold the drawable resource and the color that should be used with the drawable.
 */
public class IconSpec {
  /** The drawable resource id. */
  public final int drawableRes;

  /** Whether this icon is mirrored. */
  private final boolean mirrored;

  /** The color resource id. */
  private final int tintColor;

  /**
   * Specs built through this constructor are never mirrored.
   */
  IconSpec(int drawableRes, int tintColor) {
    this(drawableRes, tintColor, false);
  }

  IconSpec(int drawableRes, int tintColor, boolean mirrored) {
    this.drawableRes = drawableRes;
    this.mirrored = mirrored;
    this.tintColor = tintColor;
  }

  /**
   * @return A {@link DrawableValue} created from the drawable and color properties of the
   *         object.
   */
  public final DrawableValue createDrawable() {
    DrawableValue drawable;

    drawable = AndroidResource.cachedDrawable(drawableRes);
    // Resource id 0 is never a valid Android resource, so it also serves as "no tint" and leaves
    // the drawable in its own colours.
    if (tintColor != 0) {
      // SRC_IN keeps the drawable's shape through its alpha and replaces its colour with the tint.
      drawable = AndroidResource.tintedDrawableSrcIn(drawable, AndroidResource.cachedColor(tintColor));
    }

    // The tint is applied before wrapping, so a mirrored icon carries the same tint as an
    // unmirrored one.
    return mirrored ? new LargeScreenDrawable(new Object[] {drawable}, drawable) : drawable;
  }
}
