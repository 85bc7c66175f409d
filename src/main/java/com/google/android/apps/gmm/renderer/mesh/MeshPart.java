package com.google.android.apps.gmm.renderer.mesh;

/**
 * One textured part of a model: vertexCount vertices in the GL buffer bufferId, from vertexOffset
 * floats on. Animated parts hold frameStride floats a key frame and animationStride floats an
 * animation.
 */
public final class MeshPart {
  public int bufferId;
  public int vertexOffset;
  public int vertexCount;
  public int frameStride;
  public int animationStride;
  @f.a.a_2
  public MeshTexture texture;
}
