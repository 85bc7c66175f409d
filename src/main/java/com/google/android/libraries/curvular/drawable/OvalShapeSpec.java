/*
 * Produces a new OvalShape on each createShape call; the shape takes no settings from the context
 * or the args.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;

/**
 * Spec for creating {@link OvalShape} instances.
 */
public class OvalShapeSpec extends ShapeSpec {
  public OvalShapeSpec(Object[] args) {
    super(args);
  }

  @Override
  public final Shape createShape(Context context) {
    return new OvalShape();
  }
}
