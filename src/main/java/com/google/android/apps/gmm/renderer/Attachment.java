package com.google.android.apps.gmm.renderer;

/**
 * A texture a node draws with: its pixels, and the GL texture they are uploaded into once the
 * node is handed a context.
 */
public class Attachment {
  public final String label;
  @f.a.a_2
  public final TextureData texture;
  public final AtlasMode mode;
  public final GlTextureFlags flags;
  /** The uploaded texture, or EMPTY while there is none. */
  public GlBuffer buffer = GlBuffer.EMPTY;
  @f.a.a_2
  private GlState glState;

  public Attachment(String label, @f.a.a_2 TextureData texture, AtlasMode mode,
      GlTextureFlags flags) {
    this.label = label;
    this.texture = texture;
    this.mode = mode;
    this.flags = flags;
  }

  /** Uploads the pixels into a new texture of the context, once. */
  public void setState(GlState glState) {
    if (this.glState != null) {
      return;
    }
    this.glState = glState;
    buffer = glState.createTexture(label);
    if (texture != null) {
      // Filter and wrap codes as GlState.applyTextureParameters takes them.
      int wrap = flags == GlTextureFlags.LINEAR ? 0 : 2;
      texture.upload(glState, buffer, flags == GlTextureFlags.NONE ? 0 : 1, wrap);
    }
  }

  /** Lets go of the texture; the next setState uploads again. */
  public void setVisible(boolean visible) {
    GlState state = glState;
    if (state == null) {
      return;
    }
    if (buffer.handle != 0 && buffer.loaded) {
      state.deleteBuffer(buffer);
    }
    buffer = GlBuffer.EMPTY;
    glState = null;
  }
}
