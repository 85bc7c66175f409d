package com.google.android.apps.gmm.map.area;

/**
 * Names of the shader uniforms used by {@link FadingStyleProgram}.
 */
public final class UniformNames {

  /** Name of transformation matrix uniform. */
  public final String matrixUniform;

  /** Name of the 3x3 matrix uniform. */
  public final String flagUniform;

  /** Name of the style color array uniform. */
  public final String styleUniform;

  /** Name of the fade alpha uniform. */
  public final String styleColorsUniform;

  /** Name of the integer uniform set to 0. */
  public final String zoomUniform;

  /**
   * Each name must match a uniform declared in the shader text from IndoorShaderSource, or the
   * lookup for it finds no location.
   */
  public UniformNames() {
    this.matrixUniform = "c";
    this.flagUniform = "d";
    this.styleUniform = "e";
    this.styleColorsUniform = "f";
    this.zoomUniform = "j";
  }
}
