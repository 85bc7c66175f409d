/*
 * Wraps a drawable with an equal inset on all sides but reports no padding. As a result, the room
 * left for the shadow does not push a hosting view's content inward.
 */
package com.google.android.apps.gmm.base.components;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

final class InsetOvalDrawable extends InsetDrawable {
  public InsetOvalDrawable(Drawable drawable, int shadowOffset) {
    super(drawable, shadowOffset);
  }

  @Override
  public final boolean getPadding(Rect padding) {
    return false;
  }
}
