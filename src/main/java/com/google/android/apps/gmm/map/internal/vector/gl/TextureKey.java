/*
 * Identifies a texture by name and wrap mode. create always returns a TextureKeyImpl, and NONE is
 * built with NO_WRAP.
 */
package com.google.android.apps.gmm.map.internal.vector.gl;

public abstract class TextureKey {

  public static final TextureKey NONE = create("", WrapMode.NO_WRAP);
  
  public static TextureKey create(String name, WrapMode wrapMode) {
    return new TextureKeyImpl(name, wrapMode);
  }
  
  public abstract String getName();
  public abstract WrapMode getWrapMode();
}
