package com.google.android.apps.gmm.renderer;

/** How texture coordinates outside 0..1 are read. */
public enum TextureWrap {
  CLAMP_TO_EDGE
}
