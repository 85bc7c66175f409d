package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * A {@link ColorValue2} that defaults to a given ARGB color. If a given Android view is focusable,
 * its color can be set to a given focused color when it's focused.
 */
@Deprecated
public class ColorStateValue extends ColorValue2 {

  /**
   * Order matters: a state list picks the first matching set, and the empty set matches every
   * state, so the focused set must come first.
   */
  private static final int[][] stateSets =
      new int[][] {new int[] {android.R.attr.state_focused}, new int[0]};

  private final int color;
  private final Drawable normalDrawable;
  private final Drawable focusedDrawable;
  private final ColorStateList colorStates;

  public ColorStateValue(int color, int focusedColor) {
    super(new Object[] {color, focusedColor});
    this.color = color;
    // These two drawables are created once and reused in every state list that createDrawable
    // returns.
    normalDrawable = new ColorDrawable(color);
    focusedDrawable = new ColorDrawable(focusedColor);
    // Colors line up with stateSets by index: focusedColor when focused, color otherwise.
    colorStates = new ColorStateList(stateSets, new int[] {focusedColor, color});
  }

  @Override
  public final Drawable createDrawable(Context context) {
    StateListDrawable stateDrawable = new StateListDrawable();
    stateDrawable.addState(stateSets[0], focusedDrawable);
    stateDrawable.addState(stateSets[1], normalDrawable);
    return stateDrawable;
  }

  /**
   * Gives only the unfocused color; the focused color is reachable only through the state list or
   * the drawable.
   */
  @Override
  public final int resolveColor(Context context) {
    return color;
  }

  @Override
  public final ColorStateList resolveColorStateList(Context context) {
    return colorStates;
  }
}
