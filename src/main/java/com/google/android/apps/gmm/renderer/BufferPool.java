package com.google.android.apps.gmm.renderer;

/** The GL buffers of one context, kept together with the context that owns them. */
public final class BufferPool {
  public final GlState glState;

  public BufferPool(GlState glState) {
    this.glState = glState;
  }
}
