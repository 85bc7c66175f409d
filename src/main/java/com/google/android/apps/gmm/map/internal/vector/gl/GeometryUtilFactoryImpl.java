/*
 * Factory that returns a new GeometryUtil on every create call.
 */
package com.google.android.apps.gmm.map.internal.vector.gl;

final class GeometryUtilFactoryImpl implements GeometryUtilFactory {

  @Override
  public final GeometryUtil create() {
    return new GeometryUtil();
  }

}
