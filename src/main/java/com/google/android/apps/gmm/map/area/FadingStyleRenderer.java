/*
 * On each draw, uploads a node's 3x3 attachment matrix, styleCount ivec2 style entries and a fade
 * factor to a FadingStyleProgram. It keeps asking for frames until the fade timer runs out.
 * Callers fill styleIndices and styleCount and rely on the timer's start and end times, across
 * which the alpha rises linearly from 0 to 1.
 */
package com.google.android.apps.gmm.map.area;

import android.opengl.GLES20;
import android.view.animation.AnimationUtils;

import com.google.android.apps.gmm.renderer.Attachment;
import com.google.android.apps.gmm.renderer.FadeTimer;
import com.google.android.apps.gmm.renderer.GlState;
import com.google.android.apps.gmm.renderer.ProjectionCamera;
import com.google.android.apps.gmm.renderer.RenderNode;
import com.google.android.apps.gmm.renderer.RenderState;

/**
 * Render state that fades area styles in over time.
 */
public class FadingStyleRenderer extends RenderState {
  /**
   * Uploaded as ivec2 pairs, so the eight ints hold at most four entries; styleCount counts pairs,
   * not ints.
   */
  public final int[] styleIndices = new int[8];

  public int styleCount = 0;
  public final FadeTimer fadeTimer;

  public FadingStyleRenderer() {
    super(FadingStyleProgram.class);
    fadeTimer = new FadeTimer(true);
  }

  @Override
  protected final void applyUniforms(GlState glState, RenderNode node, ProjectionCamera camera,
      float[] v, float[] p, float[] vp) {
    super.applyUniforms(glState, node, camera, v, p, vp);
    FadingStyleProgram program = (FadingStyleProgram) shaderProgram;
    if (program == null) {
      throw new NullPointerException();
    }
    // When slot 0 has no attachment, the matrix upload is skipped.
    Attachment attachment = node.getAttachment(0);
    if (attachment != null) {
      GLES20.glUniformMatrix3fv(program.matrixLocation, 1, false, attachment.matrix.values, 0);
    }
    GLES20.glUniform2iv(program.styleColorsLocation, styleCount, styleIndices, 0);
    long uptimeMillis = AnimationUtils.currentAnimationTimeMillis();
    // A redraw is requested while the current time is before either timer bound, so frames keep
    // coming until the fade ends.
    if (uptimeMillis < fadeTimer.startTime || uptimeMillis < fadeTimer.endTime) {
      // Keep rendering while the fade is in progress.
      glState.needsRedraw = true;
    }
    // Example: with start 1000, end 1400 and now 1100, the ratio is 100/400 = 0.25. Before start
    // the ratio is negative and clamps to 0; after end it clamps to 1.
    FadeTimer t = fadeTimer;
    // Fade alpha, clamped to [0, 1].
    float alpha = Math.max(
        Math.min(1.0f, (uptimeMillis - (float) t.startTime) / (t.endTime - (float) t.startTime)),
        0.0f);
    // zoomLocation carries the fade alpha here, and flagLocation is always given 0.
    GLES20.glUniform1f(program.zoomLocation, alpha);
    GLES20.glUniform1i(program.flagLocation, 0);
  }
}
