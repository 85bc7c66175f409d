/*
 * Animatable rotation: set stores the angle, then refreshes view rotations and, because
 * descendants' offsets are turned by it, their translations too.
 */
package com.google.android.libraries.material.butterfly;

import android.util.Property;

final class RotationProperty extends Property<ButterflyLayer, Float> {
  RotationProperty(Class<Float> type, String name) {
    super(type, name);
  }

  @Override
  public Float get(ButterflyLayer object) {
    return object.rotation;
  }

  @Override
  public void set(ButterflyLayer object, Float value) {
    object.rotation = value;
    object.updateRotation();
    object.updateTranslationX();
    object.updateTranslationY();
  }
}
