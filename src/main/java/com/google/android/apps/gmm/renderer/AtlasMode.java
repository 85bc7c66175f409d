package com.google.android.apps.gmm.renderer;

/** How a texture is placed: DEFAULT shares an atlas, NONE gets a texture of its own. */
public enum AtlasMode {
  DEFAULT,
  NONE
}
