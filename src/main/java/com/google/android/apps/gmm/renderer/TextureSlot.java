package com.google.android.apps.gmm.renderer;

/**
 * The eight texture units the renderer uses: GL_TEXTURE0 plus the ordinal. NONE, the last, is the
 * spare unit that uploads bind to.
 */
public enum TextureSlot {
  PRIMARY,
  UNIT_1,
  UNIT_2,
  UNIT_3,
  UNIT_4,
  UNIT_5,
  UNIT_6,
  NONE;

  public final int unit() {
    return 0x84C0 + ordinal();
  }
}
