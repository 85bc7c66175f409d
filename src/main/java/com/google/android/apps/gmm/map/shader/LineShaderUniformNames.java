/*
 * Gives the short GLSL identifiers that LineShaderSource's compact bodies declare for each line
 * uniform; for example, the three matrices are h, i and j in uniform mat4 h,i,j.
 */
package com.google.android.apps.gmm.map.shader;

/**
 * Invariant names for line program uniforms.
 */
public final class LineShaderUniformNames {
  public final String modelMatrix = "h";
  public final String vpMatrix = "i";
  public final String mvpMatrix = "j";
  public final String strokeWidths = "k";
  public final String pixelSize = "l";
  public final String scaledHalfWorldWidth = "m";
  public final String scaledWorldWidth = "n";
  public final String applyWorldWrapping = "o";
  public final String textureCoordinates = "p";
  /**
   * q through u are the fragment body's five samplers, in the order they are declared there.
   */
  public final String startCapTexture = "q";
  public final String endCapTexture = "r";
  public final String stampTexture = "s";
  public final String strokeColorTexture = "t";
  public final String dashTexture = "u";
  public final String cameraZoom = "v";
  public final String alpha = "w";
  public final String strokeTextureAspect = "x";
  public final String strokeIndex = "A";
  public final String dashSum = "B";
  public final String dashDivisor = "C";
}
