/*
 * Color value made of parallel arrays, where the state set at index i pairs with the color at
 * index i. Each resolve call resolves every component color again from the context, so colors that
 * depend on the context are not frozen. StateColorBuilder sets hasStateful when any component
 * color reports variables.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * A color value that includes the different colors to use for different
 * view states.
 */
final class StateColor extends com.google.android.libraries.curvular.j.v {

  private final int[][] stateSets;
  private final ColorValue2[] colors;
  private final boolean hasStateful;

  StateColor(Object[] key, ColorValue2[] colors, int[][] stateSets, boolean hasStateful) {
    super(key);
    this.colors = colors;
    this.stateSets = stateSets;
    this.hasStateful = hasStateful;
  }

  @Override
  public final int resolveColor(Context context) {
    // The plain color is the default color of the built ColorStateList rather than a separate
    // computation.
    return resolveColorStateList(context).getDefaultColor();
  }

  @Override
  public final ColorStateList resolveColorStateList(Context context) {
    // Sized from colors while the constructor below takes stateSets, so both arrays must have the
    // same length.
    int[] colorInts = new int[colors.length];
    for (int i = 0; i < colorInts.length; i++) {
      colorInts[i] = colors[i].resolveColor(context);
    }
    return new ColorStateList(stateSets, colorInts);
  }

  @Override
  public final Drawable createDrawable(Context context) {
    StateListDrawable drawable = new StateListDrawable();
    // StateListDrawable uses the first state set that matches, so the order from the builder
    // decides precedence; an empty state set placed early would shadow later entries.
    for (int i = 0; i < stateSets.length; i++) {
      drawable.addState(stateSets[i], new ColorDrawable(colors[i].resolveColor(context)));
    }
    return drawable;
  }

  @Override
  public final boolean hasVariableContent() {
    // True if the constructor flag was set or the superclass reports variable content.
    return hasStateful || super.hasVariableContent();
  }
}
