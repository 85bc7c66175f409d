package com.google.android.apps.gmm.renderer;

import android.opengl.GLES20;
import java.util.ArrayList;

/**
 * The models drawn over the map after every other stage, static and animated, with the programs
 * and uniforms the renderer draws them with. A list stays null, and is skipped, while it has no
 * models.
 */
public final class OverlayPass {
  /** Two light colors, three floats each, for the animated program. */
  public static final float[] LIGHT_COLORS = {1f, 1f, 1f, 0.4f, 0.4f, 0.4f};

  public final GlSceneRenderer renderer;
  @f.a.a_2
  public ArrayList<MeshInstance> meshes;
  @f.a.a_2
  public ArrayList<AnimatedMesh> animatedMeshes;
  public final float[] modelMatrix = new float[16];
  public final float[] modelViewMatrix = new float[16];
  public final float[] normalMatrix = new float[16];
  public int meshProgram;
  public int meshTextureUniform = -1;
  public int meshLightUniform = -1;
  public int meshViewProjectionUniform = -1;
  public int meshModelUniform = -1;
  public int meshNormalUniform = -1;
  public int animatedProgram;
  public int animatedTextureUniform = -1;
  public int animatedLightUniform = -1;
  public int animatedViewProjectionUniform = -1;
  public int animatedModelUniform = -1;
  public int animatedNormalUniform = -1;
  public int animatedBlendUniform = -1;

  public OverlayPass(GlSceneRenderer renderer) {
    this.renderer = renderer;
  }

  /** Turns off the fourth vertex attribute, which only the animated models use. */
  public static void finishPass() {
    GLES20.glDisableVertexAttribArray(3);
  }
}
