/*
 * Produces the wrapped value's drawable and sets its alpha to 138 of 255 before returning it. When
 * no fallback is given, it uses cached resource 0 instead.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/** Wraps a drawable and draws it with alpha 138 (about 54%). */
final class AlphaDimmedDrawable extends DrawableValue {
  /**
   * Source of the drawable being dimmed; it may be null, in which case createDrawable uses the
   * cached resource.
   */
  private final DrawableValue fallback;

  AlphaDimmedDrawable(Object[] args, DrawableValue fallback) {
    super(args);
    this.fallback = fallback;
  }


  @Override
  public Drawable createDrawable(Context context) {
    Drawable drawable = fallback == null ? AndroidResource.cachedDrawable(0).createDrawable(context) : fallback.createDrawable(context);
    drawable.setAlpha(138);

    return drawable;
  }
}
