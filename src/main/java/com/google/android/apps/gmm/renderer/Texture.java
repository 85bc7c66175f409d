package com.google.android.apps.gmm.renderer;

/**
 * An {@link Attachment} in a texture of its own, named by its wrap and filter modes; clamping with
 * nearest filtering is what {@link GlTextureFlags#NONE} uploads with.
 */
public class Texture extends Attachment {
  public Texture(String name, TextureData data, TextureWrap wrap, TextureFilter filter) {
    super(name, data, AtlasMode.NONE, GlTextureFlags.NONE);
  }
}
