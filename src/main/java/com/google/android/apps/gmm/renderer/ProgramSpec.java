package com.google.android.apps.gmm.renderer;

/**
 * The extruded-polygon program. A vertex is three shorts of tile position, four color bytes and
 * a brightness; the tile's transform (xyz offset, w scale) places it in the world, and the fade
 * lowers the alpha as the map zooms in.
 */
public final class ProgramSpec {
  public final ShaderAttributeNames attributes = new ShaderAttributeNames();
  public final PolygonUniformNames uniforms = new PolygonUniformNames();
  public final String vertexShader;
  public final String fragmentShader;

  public ProgramSpec() {
    vertexShader = "precision highp float;\n"
        + "uniform mat4 " + uniforms.tileIndexName + ";\n"
        + "uniform vec4 " + uniforms.transformName + ";\n"
        + "uniform float " + uniforms.widthName + ";\n"
        + "uniform float " + uniforms.opacityName + ";\n"
        + "attribute vec3 " + attributes.positionName + ";\n"
        + "attribute vec4 " + attributes.colorName + ";\n"
        + "attribute float " + attributes.texCoordName + ";\n"
        + "varying vec4 vColor;\n"
        + "void main() {\n"
        + "  vec3 world = " + uniforms.transformName + ".xyz + " + attributes.positionName
        + " * " + uniforms.transformName + ".w;\n"
        + "  gl_Position = " + uniforms.tileIndexName + " * vec4(world, 1.0);\n"
        + "  gl_Position.z -= " + uniforms.opacityName + " * gl_Position.w;\n"
        + "  vec4 color = " + attributes.colorName + " * (1.0 / 255.0);\n"
        + "  vColor = vec4(color.rgb * " + attributes.texCoordName + ", color.a * "
        + uniforms.widthName + ");\n"
        + "}\n";
    fragmentShader = "precision mediump float;\n"
        + "varying vec4 vColor;\n"
        + "void main() {\n"
        + "  gl_FragColor = vColor;\n"
        + "}\n";
  }
}
