/*
 * Builds a two-state color list from one color: enabled keeps it as is, not enabled scales only
 * its alpha byte by the theme's disabled alpha.
 */
package com.google.android.libraries.material.color;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/** Builds state lists from one color, dimmed by the theme's disabled alpha when disabled. */
public final class ColorStateListFactory {
  private static final int[] DISABLED_ALPHA = {android.R.attr.disabledAlpha};

  private ColorStateListFactory() {}

  public static ColorStateList create(Context context, int color) {
    TypedArray a = context.obtainStyledAttributes(DISABLED_ALPHA);
    float disabledAlpha = a.getFloat(0, 0.5f);
    a.recycle();
    // An opaque color with a disabled alpha of 0.5 gets round(255 × 0.5) = 128.
    int alpha = Math.round(((color >>> 24) & 0xff) * disabledAlpha);
    int disabled = (alpha << 24) | (color & 0xffffff);
    // The empty set matches any state, so the disabled entry must come first to win.
    return new ColorStateList(
        new int[][] {{-android.R.attr.state_enabled}, {}}, new int[] {disabled, color});
  }
}
