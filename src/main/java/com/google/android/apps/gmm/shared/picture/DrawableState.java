package com.google.android.apps.gmm.shared.picture;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * Constant state of a {@link ResourceDrawable}: its drawing parameters and
 * paint.
 *
 */
final class DrawableState extends Drawable.ConstantState {

  public final DrawParams params;
  public final Paint paint;

  DrawableState(DrawParams params, Paint paint) {
    this.params = params;
    this.paint = paint;
  }

  /**
   * Copies the state with its own paint; used by
   * {@link ResourceDrawable#mutate()}.
   */
  DrawableState(DrawableState that) {
    // Params are shared and the paint is copied, so a mutated drawable can change alpha or filter
    // on its own.
    this(that.params, new Paint(that.paint));
  }

  @Override
  public Drawable newDrawable() {
    return new ResourceDrawable(this);
  }

  @Override
  public int getChangingConfigurations() {
    // Declares that no configuration change affects this state.
    return 0;
  }
}
