/*
 * Passes the LineShaderProgram class to the RenderState constructor, tying this render state to
 * line programs.
 */
package com.google.android.apps.gmm.map.shader;

import com.google.android.apps.gmm.renderer.RenderState;

/**
 * Factory for {@link LineShaderProgram}s.
 */
public final class LineShaderProgramFactory
    extends RenderState {

  public LineShaderProgramFactory() {
    super(LineShaderProgram.class);
  }
}
