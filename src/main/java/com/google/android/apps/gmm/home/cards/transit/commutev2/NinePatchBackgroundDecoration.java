/*
 * Draws a nine-patch drawable behind the RecyclerView cards. It takes the bounds computed by
 * CardBackgroundDecoration and widens them by the drawable's own padding, so the drawable's padded
 * content area lines up with the cards.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

/**
 * A NinePatchDrawable background decoration for RecyclerView.
 */
final class NinePatchBackgroundDecoration extends CardBackgroundDecoration {
  private final NinePatchDrawable backgroundDrawable;
  private final Rect padding;

  NinePatchBackgroundDecoration(NinePatchDrawable drawable) {
    this.backgroundDrawable = drawable;
    this.padding = new Rect();
    // Padding is read once at construction; later padding changes on the drawable are not picked
    // up.
    backgroundDrawable.getPadding(padding);
  }

  @Override
  protected void drawBackground(Canvas canvas, Rect backgroundBounds) {
    // Changes the passed Rect in place; e.g. a left bound of 100 with a left padding of 12 becomes
    // 88.
    backgroundBounds.left -= padding.left;
    backgroundBounds.right += padding.right;
    backgroundBounds.top -= padding.top;
    backgroundBounds.bottom += padding.bottom;
    backgroundDrawable.setBounds(backgroundBounds);
    backgroundDrawable.draw(canvas);
  }
}
