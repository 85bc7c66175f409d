/*
 * Forwards invalidate, schedule and unschedule requests from a drawable to the WrappedDrawable
 * given at construction, so those requests reach the wrapper's own callback. The who argument is
 * ignored.
 */
package com.google.android.libraries.curvular.shadow;

import android.graphics.drawable.Drawable;

/**
 * A Drawable.Callback implementation that delegates to a {@link WrappedDrawable}.
 */
final class DrawableCallbackDelegate implements Drawable.Callback {
  private final WrappedDrawable delegate;

  DrawableCallbackDelegate(WrappedDrawable delegate) {
    this.delegate = delegate;
  }

  @Override
  public void invalidateDrawable(Drawable who) {
    delegate.invalidateSelf();
  }

  @Override
  public void scheduleDrawable(Drawable who, Runnable what, long when) {
    delegate.scheduleSelf(what, when);
  }

  @Override
  public void unscheduleDrawable(Drawable who, Runnable what) {
    delegate.unscheduleSelf(what);
  }
}
