package com.google.android.apps.gmm.map.shader;

import com.google.android.apps.gmm.renderer.CompiledProgram;
import com.google.android.apps.gmm.renderer.GlState;

/**
 * The line shader: its sources and names come from {@link LineShaderSource}, attributes bound in
 * the order position, user data 0, user data 1.
 */
public final class LineShaderProgram extends CompiledProgram {
  private final LineShaderSource source = new LineShaderSource();

  @Override
  protected final void bindLocations(GlState glState, int program) {
    mvpMatrixLocation = GlState.getUniformLocation(program, source.uniformNames.mvpMatrix);
  }

  @Override
  public final String[] getAttributeNames() {
    LineVertexAttributeNames names = source.attributeNames;
    return new String[] {
        names.positionAttribute, names.userData0Attribute, names.userData1Attribute};
  }

  @Override
  public final String getVertexShader() {
    return source.vertexShaderCode;
  }

  @Override
  public final String getFragmentShader() {
    return source.fragmentShaderCode;
  }
}
