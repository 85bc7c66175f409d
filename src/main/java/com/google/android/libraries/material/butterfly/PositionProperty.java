/*
 * Animatable position property: get packs translateX and translateY into a new FloatPair, and set
 * stores each axis, then refreshes that axis for the layer and its whole subtree.
 */
package com.google.android.libraries.material.butterfly;

import android.util.Property;

import com.google.android.libraries.material.butterfly.model.FloatPair;

final class PositionProperty extends Property<ButterflyLayer, FloatPair> {
  PositionProperty(Class<FloatPair> type, String name) {
    super(type, name);
  }

  @Override
  public FloatPair get(ButterflyLayer object) {
    return new FloatPair(object.translateX, object.translateY);
  }

  @Override
  public void set(ButterflyLayer object, FloatPair value) {
    object.translateX = value.x();
    object.updateTranslationX();
    object.translateY = value.y();
    object.updateTranslationY();
  }
}
