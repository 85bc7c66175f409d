/*
 * Pairs a pressed color with a default color: both are resolved once, in the constructor, into a
 * fixed ColorStateList, while the plain color and the drawable always come from the default color.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/**
 * Spec for a pressed- and normal-color combination.
 */
@Deprecated
public final class StateColorSpec extends ColorValue2 {
  /**
   * The pressed entry must come first, because the empty state set matches every state and a
   * ColorStateList uses the first entry that matches.
   */
  private static final int[][] stateSpecs = {{android.R.attr.state_pressed}, new int[0]};

  private final ColorValue2 defaultColor;
  private final ColorStateList colorStateList;

  public StateColorSpec(Context context, ColorValue2 pressedColor, ColorValue2 defaultColor) {
    super(new Object[] {pressedColor, defaultColor});
    this.defaultColor = defaultColor;

    // These colors are resolved with the constructor's context, so contexts later passed to
    // resolveColorStateList do not change them.
    int[] colors = new int[] {pressedColor.resolveColor(context), defaultColor.resolveColor(context)};
    this.colorStateList = new ColorStateList(stateSpecs, colors);
  }

  @Override
  public final Drawable createDrawable(Context context) {
    return defaultColor.createDrawable(context);
  }

  @Override
  public final int resolveColor(Context context) {
    return defaultColor.resolveColor(context);
  }

  @Override
  public final ColorStateList resolveColorStateList(Context context) {
    return colorStateList;
  }
}
