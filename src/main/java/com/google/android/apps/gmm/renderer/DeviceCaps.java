package com.google.android.apps.gmm.renderer;

/** What the GL implementation supports beyond the GLES 2.0 core, from its extension string. */
public final class DeviceCaps {
  /** Textures whose sides are not powers of two can be used. */
  public final boolean supportsNpot;
  /** Such textures can also be used at their exact size, with every sampling mode. */
  public final boolean supportsNpotExact;

  DeviceCaps(String extensions) {
    supportsNpot = extensions.contains("GL_OES_texture_npot")
        || extensions.contains("GL_ARB_texture_non_power_of_two");
    supportsNpotExact = supportsNpot;
  }
}
