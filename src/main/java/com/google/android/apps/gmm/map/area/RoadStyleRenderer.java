package com.google.android.apps.gmm.map.area;

import android.opengl.GLES20;

import com.google.android.apps.gmm.map.render.vector.restyle.area.style.RoadStyle;
import com.google.android.apps.gmm.renderer.GlState;
import com.google.android.apps.gmm.renderer.ProjectionCamera;
import com.google.android.apps.gmm.renderer.RenderNode;
import com.google.android.apps.gmm.renderer.RenderState;

import java.util.List;

/**
 * Render state that uploads packed road style colors and the current camera zoom.
 */
public class RoadStyleRenderer extends RenderState {
  // The renderer can accommodate 64 distinct styles.
  private final int[] styleColorData = new int[64 * 6];
  private int styleCount;
  /**
   * Current camera zoom.
   */
  public float cameraZoom;

  public RoadStyleRenderer() {
    super(StyleColorProgram.class);
  }

  /**
   * Sets the road styles used in this renderer. At most 64 styles are used; if more are
   * passed only the first 64 ones are taken.
   *
   * @param styles a list of road styles that can be used in this renderer.
   */
  public final void setStyles(List<RoadStyle> styles) {
    // Entries past styleCount keep old data but are never uploaded.
    styleCount = Math.min(styles.size(), 64);
    int styleIndex = 0;
    for (int i = 0; i < styleCount; i++) {
      RoadStyle style = styles.get(i);
      int primaryColor = style.primaryColor;
      int outlineColor = style.outlineColor;
      int secondaryColor = style.secondaryColor;
      boolean dashed = style.dashed;
      boolean secondaryIsCasing = style.secondaryIsCasing;

      // Each style takes six ints, as three ivec2 pairs: primary, outline, secondary. x holds the
      // top 16 bits (alpha, red) and y the low 16 (green, blue). Adding 0x20000 lifts x above
      // 65535, which makes the shader hide that entry. Example: 0xFF336699 gives x = 0xFF33 and y
      // = 0x6699; with dashed, x = 0x2FF33.
      styleColorData[styleIndex++] = /* packed */ ((primaryColor >>> 16) +
          (dashed ? 131072 /* 0x00020000 */ : 0));
      // The char cast keeps the low 16 bits as an unsigned value.
      styleColorData[styleIndex++] = (char)primaryColor;

      styleColorData[styleIndex++] = /* packed */ ((outlineColor >>> 16) +
          (secondaryIsCasing ? 131072 /* 0x00020000 */ : 0));
      styleColorData[styleIndex++] = (char)outlineColor;

      styleColorData[styleIndex++] = secondaryColor >>> 16;
      styleColorData[styleIndex++] = (char)secondaryColor;
    }
  }

  @Override
  protected final void applyUniforms(GlState glState, RenderNode node, ProjectionCamera camera,
      float[] v, float[] p, float[] mvp) {
    super.applyUniforms(glState, node, camera, v, p, mvp);
    StyleColorProgram prog = (StyleColorProgram) this.shaderProgram;
    if (prog == null) {
      throw new NullPointerException();
    }
    // Count is in ivec2 entries, three per style, so 64 styles fill exactly styleColors[192].
    GLES20.glUniform2iv(prog.styleColorsLocation, styleCount * 3, styleColorData, 0);
    GLES20.glUniform1f(prog.cameraZoomLocation, cameraZoom);
  }
}
