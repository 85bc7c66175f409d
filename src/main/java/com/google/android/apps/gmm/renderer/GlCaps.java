/*
 * Reads the GL limits and extension string on the first get call, which needs a current GL
 * context. Every later caller gets that same cached instance, and the synchronized get keeps two
 * threads from building it at once.
 */
package com.google.android.apps.gmm.renderer;

import android.opengl.GLES20;

/** Limits of the GL implementation, read once from a current context. */
public final class GlCaps {
  private static GlCaps instance;

  public final int maxVertexAttribs;
  public final int maxTextureSize;
  /** 0 for an ordinary device; higher tiers can take heavier rendering. */
  public final int deviceTier;
  public final DeviceCaps deviceCaps;

  private GlCaps(int maxVertexAttribs, int maxTextureSize, DeviceCaps deviceCaps) {
    this.maxVertexAttribs = maxVertexAttribs;
    this.maxTextureSize = maxTextureSize;
    // The tier is 0 for every device.
    this.deviceTier = 0;
    this.deviceCaps = deviceCaps;
  }

  public static synchronized GlCaps get() {
    if (instance == null) {
      // The one array serves both queries, so maxVertexAttribs is copied out before the second
      // read overwrites value[0].
      int[] value = new int[1];
      GLES20.glGetIntegerv(GLES20.GL_MAX_VERTEX_ATTRIBS, value, 0);
      int maxVertexAttribs = value[0];
      GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, value, 0);
      // A null extension string is treated as no extensions, so DeviceCaps reports no NPOT
      // support.
      String extensions = GLES20.glGetString(GLES20.GL_EXTENSIONS);
      instance = new GlCaps(maxVertexAttribs, value[0],
          new DeviceCaps(extensions == null ? "" : extensions));
    }
    return instance;
  }
}
