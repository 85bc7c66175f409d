package com.google.android.apps.gmm.map.shader;

/**
 * Invariant names for point sprite uniforms.
 */
public final class PointSpriteUniformNames {
  /**
   * These must match uniforms b and e in the minified point sprite bodies.
   */
  public final String mvpMatrix = "b";
  public final String textureAtlas = "e";
}
