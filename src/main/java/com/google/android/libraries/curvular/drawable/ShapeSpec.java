/*
 * Base for specs whose createShape builds an Android Shape from a Context; each subclass picks the
 * kind of shape.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.shapes.Shape;

/**
 * Abstract base of all shape-inducing specs.
 */
public abstract class ShapeSpec extends TrackedValue {
  public ShapeSpec(Object[] args) {
    super(args);
  }

  public abstract Shape createShape(Context context);
}
