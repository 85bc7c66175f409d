package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.content.res.ColorStateList;

/** Spec for a color derived from an Android {@link Color} resource. */
final class ColorResourceSpec extends ColorValue {
  private final AndroidResource resourceSpec;

  ColorResourceSpec(Object[] args, AndroidResource resourceSpec) {
    super(args);
    this.resourceSpec = resourceSpec;
  }

  @Override
  public final int resolveColor(Context context) {
    // For a selector resource this yields only its default color.
    return context.getResources().getColor(resourceSpec.id);
  }

  /**
   * The color resource might contain hints about state (like for checkable or TextViews),
   * so we simply pass these through.
   */
  @Override
  public final ColorStateList resolveColorStateList(Context context) {
    // Keeps every state of a selector resource.
    return context.getResources().getColorStateList(resourceSpec.id);
  }
}
