package com.google.android.apps.gmm.map.area;

/**
 * Names of the shader attributes used by {@link FadingStyleProgram}.
 */
public final class ShaderAttributeNames {

  /** Name of vertex position attribute. */
  public final String positionAttribute;

  /** Name of the attribute bound at index 4. */
  public final String extraAttribute;

  /** Name of the style info attribute, bound at index 5. */
  public final String styleInfoAttribute;

  /**
   * These must match the attribute names in the shader text from IndoorShaderSource.
   * FadingStyleProgram puts them at indices 0, 4 and 5.
   */
  public ShaderAttributeNames() {
    this.positionAttribute = "g";
    this.extraAttribute = "h";
    this.styleInfoAttribute = "i";
  }
}
