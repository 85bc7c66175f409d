package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * A modifier that acts on a {@link GradientDrawable}.
 */
public abstract class GradientModifier extends TrackedValue {

  public GradientModifier(Object[] ref) {
    super(ref);
  }

  /**
   * Changes the given drawable in place. When several modifiers set the same attribute, the one
   * applied last wins.
   */
  public abstract void applyTo(Context context, GradientDrawable drawable);
}
