package com.google.android.apps.gmm.renderer;

/** NO_DRAW makes draw calls draw nothing, while state is still set up. */
public enum RenderMode {
  NORMAL,
  NO_DRAW
}
