package com.google.android.apps.gmm.renderer;

/**
 * How a texture is sampled: NONE leaves GL's parameters, DEFAULT sets linear, clamped sampling,
 * LINEAR linear, repeating sampling.
 */
public enum GlTextureFlags {
  NONE,
  DEFAULT,
  LINEAR
}
