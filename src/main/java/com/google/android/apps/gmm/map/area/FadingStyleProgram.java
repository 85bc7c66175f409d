/*
 * Supplies a shader program whose vertex source, fragment source and attribute and uniform names
 * all come from one IndoorShaderSource instance. FadingStyleRenderer reads the public location
 * fields that bindLocations fills, so bindLocations must run before those fields are used. Each
 * field takes the location of the uniform named on the line that sets it.
 */
package com.google.android.apps.gmm.map.area;

import com.google.android.apps.gmm.renderer.CompiledProgram;
import com.google.android.apps.gmm.renderer.GlState;

/**
 * Fading area style program.
 *<p>
 * Shader source and attribute and uniform names come from an {@link IndoorShaderSource}.
 */
public class FadingStyleProgram extends CompiledProgram {
  private final IndoorShaderSource shaderSource = new IndoorShaderSource();

  private final String[] attributeNames;

  public int zoomLocation;
  public int styleColorsLocation;
  public int flagLocation;
  public int matrixLocation;

  public FadingStyleProgram() {
    ShaderAttributeNames attributeNames = shaderSource.attributeNames;
    // Positions matter here: placeholders fill slots 1 to 3 so that the extra and style-info names
    // land at slots 4 and 5, the indices given in ShaderAttributeNames.
    this.attributeNames = new String[] {
      // g
      attributeNames.positionAttribute,
      "unused",
      "unused",
      "unused",
      // h
      attributeNames.extraAttribute,
      // i
      attributeNames.styleInfoAttribute
    };
  }

  @Override
  public final String getVertexShader() {
    return shaderSource.vertexShader;
  }

  @Override
  public final String getFragmentShader() {
    return shaderSource.fragmentShader;
  }

  @Override
  public final String[] getAttributeNames() {
    return attributeNames;
  }

  @Override
  protected final void bindLocations(GlState glState, int program) {
    UniformNames uniformNames = shaderSource.uniformNames;
    mvpMatrixLocation = GlState.getUniformLocation(program, uniformNames.matrixUniform);
    // The pairings of field and uniform name must stay as written. FadingStyleRenderer uploads a
    // 3x3 matrix to matrixLocation, ivec2 pairs to styleColorsLocation, the fade alpha to
    // zoomLocation and 0 to flagLocation.
    matrixLocation = GlState.getUniformLocation(program, uniformNames.flagUniform);
    styleColorsLocation = GlState.getUniformLocation(program, uniformNames.styleUniform);
    zoomLocation = GlState.getUniformLocation(program, uniformNames.styleColorsUniform);
    flagLocation = GlState.getUniformLocation(program, uniformNames.zoomUniform);
  }
}
