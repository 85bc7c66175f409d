package com.google.android.apps.gmm.map.shader;

/**
 * Invariant names for line program vertex attributes.
 */
public final class LineVertexAttributeNames {
  /**
   * These must match the attribute letters e, f and g declared in the minified line vertex body.
   */
  public final String positionAttribute = "e";
  public final String userData0Attribute = "f";
  public final String userData1Attribute = "g";
}
