/*
 * Puts creation of GeometryUtil objects behind a single factory method.
 */
package com.google.android.apps.gmm.map.internal.vector.gl;

public interface GeometryUtilFactory {

  GeometryUtil create();
}
