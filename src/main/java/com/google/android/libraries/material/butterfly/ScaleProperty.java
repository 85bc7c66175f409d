/*
 * Animatable scale property: get returns a new FloatPair of scaleX and scaleY. set applies x first
 * and refreshes translations, because descendants' offsets are scaled by it, then applies y.
 */
package com.google.android.libraries.material.butterfly;

import android.util.Property;

import com.google.android.libraries.material.butterfly.model.FloatPair;

final class ScaleProperty extends Property<ButterflyLayer, FloatPair> {
  ScaleProperty(Class<FloatPair> type, String name) {
    super(type, name);
  }

  @Override
  public FloatPair get(ButterflyLayer object) {
    return new FloatPair(object.scaleX, object.scaleY);
  }

  @Override
  public void set(ButterflyLayer object, FloatPair value) {
    object.scaleX = value.x();
    object.updateScaleX();
    object.updateTranslationX();
    object.updateTranslationY();
    object.scaleY = value.y();
    object.updateScaleY();
  }
}
