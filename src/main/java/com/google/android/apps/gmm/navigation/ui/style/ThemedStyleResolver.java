/*
 * Resolves drawables and color flags from two 16-entry tables copied out of a
 * ThemedStyleResolverBuilder. Lookups pack four booleans into a table index. Drawable lookups use
 * all four flags, while color lookups always clear the green bit.
 */
package com.google.android.apps.gmm.navigation.ui.style;

import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.StyleResolver;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/**
 * A {@link StyleResolver} backed by the drawables and flags of a {@link ThemedStyleResolverBuilder}.
 */
public final class ThemedStyleResolver implements StyleResolver {

  private final DrawableValue[] drawables;
  private final int[] flags;

  public ThemedStyleResolver(ThemedStyleResolverBuilder builder) {
    DrawableValue[] localDrawables = new DrawableValue[16];
    int[] localFlags = new int[16];
    // Copies each entry so that later changes to the builder do not reach the resolver. A null
    // drawable in any slot throws a NullPointerException, so all 16 slots must be filled before
    // construction.
    for (int index = 0; index < 16; index++) {
      if (builder.drawables[index] == null) {
        throw null;
      } else {
        localDrawables[index] = builder.drawables[index];
      }
      localFlags[index] = builder.flags[index];
    }
    drawables = localDrawables;
    flags = localFlags;
  }

  @Override
  public final DrawableValue resolveDrawable(boolean green, boolean filled, boolean background,
      boolean dark) {
    return drawables[index(green, filled, background, dark)];
  }

  @Override
  public final int resolveColor(boolean filled, boolean background, boolean dark) {
    // Colors read only the non-green half of the table, indexes 0 to 7.
    return flags[index(false, filled, background, dark)];
  }

  static int index(boolean green, boolean filled, boolean background, boolean dark) {
    // The bits are dark = 1, background = 2, filled = 4 and green = 8. For example, green with a
    // background, not filled, in light mode gives 8 + 2 = 10.
    return (background ? 2 : 0) + (filled ? 4 : 0) + (green ? 8 : 0) + (dark ? 1 : 0);
  }
}
