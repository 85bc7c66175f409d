package com.google.android.apps.gmm.map.shader;

/**
 * Invariant names for point sprite vertex attributes.
 */
public final class PointSpriteVertexAttributeNames {
  /**
   * These must match attributes c and d in the minified point sprite vertex body.
   */
  public final String positionAttribute = "c";
  public final String textureCoordAttribute = "d";
}
