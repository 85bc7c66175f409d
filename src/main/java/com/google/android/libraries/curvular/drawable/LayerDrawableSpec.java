package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * A {@link DrawableValue} implementation that creates LayerDrawables.
 */
public final class LayerDrawableSpec extends DrawableValue {
  /**
   * One entry per layer. Layer i of the result is built from layers[i].
   */
  private final LayerEntry[] layers;

  public LayerDrawableSpec(LayerEntry[] layers) {
    super(layers);
    this.layers = layers;
  }

  @Override
  public final Drawable createDrawable(Context context) {
    // First create the drawables and assign them to the layers.
    Drawable[] drawables = new Drawable[layers.length];
    // Every layer drawable has to exist first, because LayerDrawable takes its whole array in the
    // constructor.
    for (int i = 0; i < drawables.length; i++) {
      drawables[i] = layers[i].drawableSpec.createDrawable(context);
    }
    LayerDrawable drawable = new LayerDrawable(drawables);

    // Then, apply further modifications to the layers in the second pass.
    for (int i = 0; i < drawables.length; i++) {
      // The entry's own drawable spec is among these modifiers, and its applyTo does nothing, so
      // it is not applied twice.
      for (LayerModifier filterProvider : layers[i].modifiers) {
        filterProvider.applyTo(drawable, i);
      }
    }

    return drawable;
  }
}
