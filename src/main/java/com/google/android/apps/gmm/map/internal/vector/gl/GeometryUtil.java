package com.google.android.apps.gmm.map.internal.vector.gl;

/**
 * Turns lines and roads into vertex geometry. Extruded joins are cut off at MAX_MITER_LENGTH
 * times the half width, which the line shader decodes back from 255 steps.
 */
public final class GeometryUtil {
  /** The longest miter a join may have, in half widths (the usual stroke miter limit of 4). */
  public static final float MAX_MITER_LENGTH = 4.0f;

  private static final GeometryUtilFactory FACTORY = new GeometryUtilFactoryImpl();

  public GeometryUtil() {}

  public static GeometryUtilFactory getGeometryUtilFactory() {
    return FACTORY;
  }
}
