/*
 * Holds the GLSL for textured point sprites. The vertex shader transforms each position's xy by
 * one MVP matrix and passes its texture coordinate through, and the fragment shader samples a
 * texture atlas at that coordinate. A commented text is stored next to each compact body, but only
 * the compact bodies, with no define header, become the public code strings.
 * PointSpriteUniformNames and PointSpriteVertexAttributeNames list the identifiers those bodies
 * declare.
 */
package com.google.android.apps.gmm.map.shader;

/**
 * Contains shader source code for client injected point sprites.
 */
public final class PointSpriteShaderSource {

  public static final boolean DEBUG = false;

  private final String vertexShaderSourceText;
  private final String vertexShaderBody;
  public final String vertexShaderCode;

  private final String fragmentShaderSourceText;
  private final String fragmentShaderBody;
  public final String fragmentShaderCode;

  public final PointSpriteUniformNames fragmentUniformNames;
  public final PointSpriteVertexAttributeNames vertexAttributeNames;

  public PointSpriteShaderSource() {
    vertexShaderSourceText =
        "// Shader for point sprite lines.\n"
        + "//! NAMESPACE=com.google.android.apps.gmm.map.legacy.internal.vector.gl\n"
        + "//! CLASS=PointSpriteShader\n"
        + "#line 4\n"
        + "//! COMMON\n"
        + "precision highp float;\n"
        + "varying vec2 vTextureCoord;\n"
        + "\n"
        + "#line 8\n"
        + "//! VERTEX\n"
        + "\n"
        + "uniform mat4 uMVPMatrix;\n"
        + "attribute vec4 aPosition;\n"
        + "attribute vec2 aTextureCoord;\n"
        + "\n"
        + "void main() {\n"
        + "  vTextureCoord = aTextureCoord;\n"
        + "  gl_Position = uMVPMatrix * vec4(aPosition.xy, 0.0, 1.0);\n"
        + "}\n"
        + "\n";
    vertexShaderBody =
        "precision highp float;varying vec2 a;uniform mat4 b;attribute vec4 c;attribute vec2 d;"
        + "void main(){a=d;gl_Position=b*vec4(c.xy,0,1);}";
    // Prefixing the empty string adds nothing; this body needs no define header because it uses no
    // placeholders.
    vertexShaderCode = "" + vertexShaderBody;

    this.fragmentShaderSourceText =
        "// Shader for point sprite lines.\n"
        + "//! NAMESPACE=com.google.android.apps.gmm.map.legacy.internal.vector.gl\n"
        + "//! CLASS=PointSpriteShader\n"
        + "#line 4\n"
        + "//! COMMON\n"
        + "precision highp float;\n"
        + "varying vec2 vTextureCoord;\n"
        + "\n"
        + "#line 19\n"
        + "//! FRAGMENT\n"
        + "uniform sampler2D textureAtlas;\n"
        + "void main() {\n"
        + "  gl_FragColor = texture2D(textureAtlas, vTextureCoord);\n"
        + "}\n"
        + "\n";
    // e is the atlas sampler and a is the varying written by the vertex body, so both bodies must
    // keep declaring a with the same name and type.
    fragmentShaderBody =
        "precision highp float;varying vec2 a;uniform sampler2D e;void main(){gl_FragColor="
        + "texture2D(e,a);}";
    this.fragmentShaderCode = "" + fragmentShaderBody;
    this.fragmentUniformNames = new PointSpriteUniformNames();
    this.vertexAttributeNames = new PointSpriteVertexAttributeNames();
  }
}
