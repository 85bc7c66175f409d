/*
 * Builds, in its constructor, what a full-screen textured quad needs: a shader pair compiled and
 * linked through GlState, its eight uniform locations, and a static vertex buffer of the quad's
 * corners. The vertex shader maps each corner from -1..1 to texture coordinates 0..1, then scales
 * and offsets them. The fragment shader mixes the color toward its luminance gray by the
 * desaturation, multiplies by brightness, then multiplies the whole color by opacity. The GLES20
 * calls need a current GL context on the calling thread.
 */
package com.google.android.apps.gmm.renderer;

import android.opengl.GLES20;
import java.nio.ByteBuffer;

/**
 * Draws a texture over the whole screen: a four-vertex strip of two floats each, scaled and
 * placed at a depth, its texture scaled, offset, dimmed, desaturated and faded by opacity.
 */
public final class DimmerProgram {
  /**
   * Corners in triangle-strip order; for example, corner (1, -1) samples texture coordinate (1, 0)
   * before scale and offset.
   */
  private static final float[] QUAD = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};

  public final GlState glState;
  public final int program;
  public final int scaleUniform;
  public final int brightnessUniform;
  public final int textureScaleUniform;
  public final int textureOffsetUniform;
  public final int depthUniform;
  public final int textureUniform;
  public final int opacityUniform;
  public final int desaturationUniform;
  public final GlBuffer quadBuffer;

  public DimmerProgram(GlState glState) {
    this.glState = glState;
    program = glState.createProgram("precision highp float;\n"
        + "uniform vec2 uScale;\n"
        + "uniform float uDepth;\n"
        + "uniform vec2 uTextureScale;\n"
        + "uniform vec2 uTextureOffset;\n"
        + "attribute vec2 aPosition;\n"
        + "varying vec2 vTextureCoord;\n"
        + "void main() {\n"
        + "  gl_Position = vec4(aPosition * uScale, uDepth, 1.0);\n"
        + "  vTextureCoord = (aPosition * 0.5 + 0.5) * uTextureScale + uTextureOffset;\n"
        + "}\n",
        "precision mediump float;\n"
        + "uniform sampler2D uTexture;\n"
        + "uniform float uBrightness;\n"
        + "uniform float uOpacity;\n"
        + "uniform float uDesaturation;\n"
        + "varying vec2 vTextureCoord;\n"
        + "void main() {\n"
        + "  vec4 color = texture2D(uTexture, vTextureCoord);\n"
        + "  float gray = dot(color.rgb, vec3(0.299, 0.587, 0.114));\n"
        + "  color.rgb = mix(color.rgb, vec3(gray), uDesaturation) * uBrightness;\n"
        + "  gl_FragColor = color * uOpacity;\n"
        + "}\n",
        new String[] {"aPosition"});
    scaleUniform = GlState.getUniformLocation(program, "uScale");
    brightnessUniform = GlState.getUniformLocation(program, "uBrightness");
    textureScaleUniform = GlState.getUniformLocation(program, "uTextureScale");
    textureOffsetUniform = GlState.getUniformLocation(program, "uTextureOffset");
    depthUniform = GlState.getUniformLocation(program, "uDepth");
    textureUniform = GlState.getUniformLocation(program, "uTexture");
    opacityUniform = GlState.getUniformLocation(program, "uOpacity");
    desaturationUniform = GlState.getUniformLocation(program, "uDesaturation");
    // Four bytes per float, so the eight floats take 32 bytes, in a direct buffer as GL reads it.
    ByteBuffer bytes = glState.allocateBuffer(QUAD.length * 4);
    // Writing through a float view leaves the byte buffer's own position at 0, so glBufferData
    // below reads all 32 bytes.
    bytes.asFloatBuffer().put(QUAD);
    int[] id = new int[1];
    GLES20.glGenBuffers(1, id, 0);
    GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, id[0]);
    GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, bytes.capacity(), bytes, GLES20.GL_STATIC_DRAW);
    quadBuffer = new GlBuffer("dimmer_quad", id[0]);
    // Marked live and sized here because the name comes from glGenBuffers, not
    // GlState.createTexture, so it is not linked into GlState's list of live names.
    quadBuffer.loaded = true;
    quadBuffer.sizeInBytes = bytes.capacity();
    // glBindBuffer above changed GL's array binding, so GlState's record is set to match it.
    glState.boundArrayBuffer = quadBuffer;
  }
}
