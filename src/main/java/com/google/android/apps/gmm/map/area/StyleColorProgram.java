/*
 * A shader program that colors each vertex from a uniform array of packed ivec2 colors and hides
 * vertices ruled out by their style or zoom range. RoadStyleRenderer fills styleColors with three
 * entries per style and sets cameraZoom. Each vertex's aStyleInfo picks the style, the entry
 * within it, and a zoom range in quarter steps. bindLocations must have run before the public
 * locations are read.
 */
package com.google.android.apps.gmm.map.area;

import com.google.android.apps.gmm.renderer.CompiledProgram;
import com.google.android.apps.gmm.renderer.GlState;

/**
 * Shader program that colors geometry from packed style colors and hides geometry outside
 * its zoom range.
 */
public class StyleColorProgram extends CompiledProgram {
  /**
   * The 192 entries hold 64 styles of three entries each, indexed as styleId * 3 + offset.
   * Ivec2ToRgba reads x as an alpha byte over a red byte and y as a green byte over a blue byte;
   * for x = 65408, fract(255.5) = 0.5 gives red 128/255 and floor 255 gives alpha 1.0. A vertex is
   * hidden by moving it to a zero position when its entry's x is above 65535 (for example, with
   * the 0x20000 bit RoadStyleRenderer adds) or when cameraZoom lies outside [b/4, a/4]; b = 40
   * means zoom 10.0.
   */
  private static final String vertexShader = "precision highp float;\n"
      + "vec4 Ivec2ToRgba(ivec2 col) {\n"
      + "  vec4 rgba;\n"
      + "  rgba.r = fract(float(col.x) * (1.0 / 256.0)) * (256.0 / 255.0);\n"
      + "  rgba.a = floor(float(col.x) * (1.0 / 256.0)) * (1.0 / 255.0); "
      + " rgba.b = fract(float(col.y) * (1.0 / 256.0)) * (256.0 / 255.0); "
      + " rgba.g = floor(float(col.y) * (1.0 / 256.0)) * (1.0 / 255.0); "
      + " return rgba;\n"
      + "}\n"
      + "uniform mat4 uMVPMatrix;\n"
      + "uniform ivec2 styleColors[192];\n"
      + "uniform float cameraZoom;\n"
      + "attribute vec4 aPosition;\n"
      + "// aStyleInfo.r is the local style id. aStyleInfo.g is the offset relative to the\n"
      + "// style id.\n"
      + "attribute vec4 aStyleInfo;\n"
      + "varying vec4 color;\n"
      + "void main() {\n"
      + "  ivec2 style = styleColors[int(aStyleInfo.r) * 3 + int(aStyleInfo.g)];\n"
      + "float minZoom = aStyleInfo.b / 4.0;\n"
      + "float maxZoom = aStyleInfo.a / 4.0;\n"
      + "  bool off = style.x > 65535 || cameraZoom < minZoom\n"
      + "      || cameraZoom > maxZoom;\n"
      + "  if (off) {\n"
      + "    gl_Position = vec4(0.0, 0.0, 0.0, 0.0);\n"
      + "    return;\n"
      + "  }\n"
      + "  gl_Position = uMVPMatrix * aPosition;\n"
      + "  color = Ivec2ToRgba(style);\n"
      + "}\n";

  private static final String fragmentShader = "precision mediump float;\n"
      + "varying vec4 color;\n"
      + "void main() {\n"
      + "  gl_FragColor = color;\n"
      + "}\n";

  /**
   * This order puts aPosition at slot 0 and aStyleInfo at slot 5, the same slots
   * FadingStyleProgram uses for position and style info.
   */
  private static final String[] attributeNames =
      new String[] {"aPosition", "unused", "unused", "unused", "unused", "aStyleInfo"};

  public int cameraZoomLocation;
  public int styleColorsLocation;

  @Override
  protected final void bindLocations(GlState glState, int program) {
    mvpMatrixLocation = GlState.getUniformLocation(program, "uMVPMatrix");
    styleColorsLocation = GlState.getUniformLocation(program, "styleColors");
    cameraZoomLocation = GlState.getUniformLocation(program, "cameraZoom");
  }

  @Override
  public final String[] getAttributeNames() {
    return attributeNames;
  }

  @Override
  public final String getVertexShader() {
    return vertexShader;
  }

  @Override
  public final String getFragmentShader() {
    return fragmentShader;
  }
}
