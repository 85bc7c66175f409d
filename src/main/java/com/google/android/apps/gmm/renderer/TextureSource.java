/*
 * Supplies the compressed texture that TextureData.upload loads when one is needed.
 */
package com.google.android.apps.gmm.renderer;

public interface TextureSource extends Resource {
    @f.a.a_2
    CompressedTexture getTexture();
}
