/*
 * Holds seven final single-letter name strings, b through h in declaration order, assigned once by
 * the constructor, so every instance carries identical values.
 */
package com.google.android.apps.gmm.renderer;

public final class ShaderUniformNames
{
  public final String projectionName;
  public final String modelViewName;
  public final String normalMatrixName;
  public final String lightName;
  public final String samplerName;
  public final String alphaName;
  public final String fogName;

  public ShaderUniformNames()
  {
    projectionName = "b";
    this.modelViewName = "c";
    this.normalMatrixName = "d";
    this.lightName = "e";
    this.samplerName = "f";
    this.alphaName = "g";
    this.fogName = "h";
  }
}
