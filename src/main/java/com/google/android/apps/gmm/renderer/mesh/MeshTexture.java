package com.google.android.apps.gmm.renderer.mesh;

/** A model's texture, by its GL name. */
public final class MeshTexture {
  public int textureId;
}
