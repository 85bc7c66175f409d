/*
 * Animatable alpha property that reads and writes the layer's view alpha directly, without
 * touching any layer field or children.
 */
package com.google.android.libraries.material.butterfly;

import android.util.Property;

final class AlphaProperty extends Property<ButterflyLayer, Float> {
  AlphaProperty(Class<Float> type, String name) {
    super(type, name);
  }

  @Override
  public Float get(ButterflyLayer object) {
    return object.view.getAlpha();
  }

  @Override
  public void set(ButterflyLayer object, Float value) {
    object.view.setAlpha(value);
  }
}
