/*
 * Wraps a delegate and makes onLevelChange return false, so Drawable.setLevel on the wrapper
 * reports no visible change. ScaleLevelValue uses it around a ScaleDrawable whose level has
 * already been set.
 */
package com.google.android.libraries.curvular.drawable;

import android.graphics.drawable.Drawable;

import com.google.android.libraries.curvular.graphics.WrapperDrawable;

final class NoLevelChangeDrawable extends WrapperDrawable {

  NoLevelChangeDrawable(Drawable delegate) {
    super(delegate);
  }

  /** Always returns {@code false}. */
  @Override
  protected final boolean onLevelChange(int newLevel) {
    return false;
  }
}
