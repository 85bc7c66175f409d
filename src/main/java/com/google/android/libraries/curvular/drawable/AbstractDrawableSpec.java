package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * A base class that lets {@link LayerEntry} tell the drawable of a layer apart from the other
 * layer modifiers.
 */
public abstract class AbstractDrawableSpec extends LayerModifier {
  /**
   * Subclasses supply the layer's drawable. LayerEntry finds them by type among its modifiers.
   */
  public AbstractDrawableSpec(Object[] args) {
    super(args);
  }

  /**
   * Called in the first pass of LayerDrawableSpec, before the LayerDrawable exists.
   */
  public abstract Drawable createDrawable(Context context);

  /**
   * Does nothing; the layer's drawable itself is created by {@link #createDrawable(Context)}.
   */
  @Override
  public final void applyTo(LayerDrawable drawable, int index) {}
}
