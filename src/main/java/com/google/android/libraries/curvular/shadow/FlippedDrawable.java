/*
 * Draws the wrapped drawable mirrored left to right around the center of its bounds.
 */
package com.google.android.libraries.curvular.shadow;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A {@link Drawable} whose contents are horizontally flipped. */
public class FlippedDrawable extends WrappedDrawable {
  public FlippedDrawable(Drawable drawable) {
    super(drawable);
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = getBounds();
    // Saving and restoring around the scale keeps the mirroring from affecting later drawing on
    // the same canvas.
    canvas.save();
    canvas.scale(-1f, 1f, bounds.exactCenterX(), bounds.exactCenterY());
    super.draw(canvas);
    canvas.restore();
  }
}
