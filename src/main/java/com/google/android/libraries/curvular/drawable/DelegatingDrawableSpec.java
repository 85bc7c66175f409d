package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * An {@link AbstractDrawableSpec} that delegates the creation of its drawable to a
 * {@link DrawableValue}.
 */
public final class DelegatingDrawableSpec extends AbstractDrawableSpec {
  private final DrawableValue delegate;

  /**
   * args goes only to the base constructor. Creation uses delegate alone.
   */
  public DelegatingDrawableSpec(Object[] args, DrawableValue delegate) {
    super(args);
    this.delegate = delegate;
  }

  @Override
  public final Drawable createDrawable(Context context) {
    // Each call returns whatever the delegate creates, with nothing added.
    return delegate.createDrawable(context);
  }
}
