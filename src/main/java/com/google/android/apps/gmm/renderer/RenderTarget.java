package com.google.android.apps.gmm.renderer;

import android.opengl.GLES20;

/** An offscreen framebuffer drawn into, with the texture that holds what was drawn. */
public final class RenderTarget {
  public final int framebuffer;
  public final GlBuffer texture;

  public RenderTarget(int framebuffer, GlBuffer texture) {
    this.framebuffer = framebuffer;
    this.texture = texture;
  }

  /** Deletes the GL names when the context still holds them; otherwise just forgets them. */
  public void release(boolean contextLost) {
    if (!contextLost) {
      GLES20.glDeleteFramebuffers(1, new int[] {framebuffer}, 0);
      GLES20.glDeleteTextures(1, new int[] {texture.handle}, 0);
    }
    texture.loaded = false;
  }
}
