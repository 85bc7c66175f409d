/*
 * Returns a LabelStyle2 for a given Polyline; a resolver is installed through
 * Polyline.setResolver.
 */
package com.google.android.apps.gmm.map.camera;

public interface StyleResolver {
  LabelStyle2 resolve(Polyline poly);
}
