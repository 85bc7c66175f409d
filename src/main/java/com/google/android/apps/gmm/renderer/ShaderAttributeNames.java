/*
 * Holds three final single-letter name strings assigned once by the constructor, so every instance
 * carries the same values.
 */
package com.google.android.apps.gmm.renderer;

public final class ShaderAttributeNames {
  public final String positionName;
  public final String colorName;
  public final String texCoordName;
  
  public ShaderAttributeNames() {
    super();
    this.positionName = "i";
    this.colorName = "j";
    this.texCoordName = "k";
  }
}
