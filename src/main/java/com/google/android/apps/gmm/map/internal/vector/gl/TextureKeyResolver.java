/*
 * Looks up the Texture that a TextureKey refers to.
 */
package com.google.android.apps.gmm.map.internal.vector.gl;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.renderer.Texture;

public interface TextureKeyResolver {
  @RuntimeMarker
  Texture getTexture(TextureKey key);
}
