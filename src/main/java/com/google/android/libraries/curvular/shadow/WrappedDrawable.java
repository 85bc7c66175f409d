/*
 * Forwards drawing, bounds, state, level, alpha, color filter, opacity, intrinsic size and padding
 * to one wrapped drawable, so a subclass can override a single method and keep the rest of the
 * inner drawable's behavior.
 */
package com.google.android.libraries.curvular.shadow;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws another one; subclasses change one aspect (size, mirroring, level) and
 * leave the rest to the wrapped drawable, whose invalidations pass through to this one.
 */
public class WrappedDrawable extends Drawable {
  private final Drawable drawable;

  public WrappedDrawable(Drawable drawable) {
    this.drawable = drawable;
    // A drawable holds only one callback, so handing the wrapped drawable to another owner would
    // replace this delegate.
    drawable.setCallback(new DrawableCallbackDelegate(this));
  }

  public final Drawable getWrappedDrawable() {
    return drawable;
  }

  @Override
  public void draw(Canvas canvas) {
    drawable.draw(canvas);
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    // Copying every bounds change keeps the inner drawable drawing inside the wrapper's rectangle.
    drawable.setBounds(bounds);
  }

  @Override
  public boolean isStateful() {
    return drawable.isStateful();
  }

  @Override
  protected boolean onStateChange(int[] state) {
    // The inner result tells the framework whether the state change needs a redraw.
    return drawable.setState(state);
  }

  @Override
  protected boolean onLevelChange(int level) {
    return drawable.setLevel(level);
  }

  @Override
  public void setAlpha(int alpha) {
    drawable.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    drawable.setColorFilter(colorFilter);
  }

  @SuppressWarnings("deprecation")
  @Override
  public int getOpacity() {
    return drawable.getOpacity();
  }

  @Override
  public int getIntrinsicWidth() {
    return drawable.getIntrinsicWidth();
  }

  @Override
  public int getIntrinsicHeight() {
    return drawable.getIntrinsicHeight();
  }

  @Override
  public boolean getPadding(Rect padding) {
    return drawable.getPadding(padding);
  }

  @Override
  public Drawable mutate() {
    drawable.mutate();
    // Returns the wrapper rather than the inner drawable, so callers keep the object whose
    // overrides apply.
    return this;
  }
}
