package com.google.android.apps.gmm.renderer;

import android.opengl.GLES20;

/**
 * The program that nodes draw with and the uniforms it is given. Several nodes may share one
 * state: each setState links the program in that context, and the program is let go once every
 * node has released it.
 */
public class RenderState {
  private final Class<? extends CompiledProgram> programClass;
  @f.a.a_2
  protected CompiledProgram shaderProgram;
  private int users;

  public RenderState(Class<? extends CompiledProgram> programClass) {
    this.programClass = programClass;
  }

  public void setState(GlState glState) {
    shaderProgram = glState.linkProgram(programClass);
    users++;
  }

  public void release() {
    if (users > 0 && --users == 0) {
      shaderProgram = null;
    }
  }

  /** Sets the uniforms for one draw of the node; model, viewProjection and mvp are 4x4. */
  public final void apply(GlState glState, RenderNode node, ProjectionCamera camera,
      float[] model, float[] viewProjection, float[] mvp) {
    if (shaderProgram != null) {
      applyUniforms(glState, node, camera, model, viewProjection, mvp);
    }
  }

  protected void applyUniforms(GlState glState, RenderNode node, ProjectionCamera camera,
      float[] model, float[] viewProjection, float[] mvp) {
    GLES20.glUniformMatrix4fv(shaderProgram.mvpMatrixLocation, 1, false, mvp, 0);
  }
}
