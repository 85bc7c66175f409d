/*
 * Immutable value that pairs a texture name with a wrap mode; equality, hashing and text are all
 * built from both fields.
 */
package com.google.android.apps.gmm.map.internal.vector.gl;

final class TextureKeyImpl extends TextureKey {

  private final String name;
  private final WrapMode wrapMode;
  
  TextureKeyImpl(String name, WrapMode wrapMode) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (wrapMode == null) {
      throw new NullPointerException("Null type");
    }
    this.wrapMode = wrapMode;
  }
  @Override
  public final String getName() {
    return this.name;
  }
  @Override
  public final WrapMode getWrapMode() {
    return this.wrapMode;
  }
  @Override
  public final String toString() {
    String name = this.name;
    String wrapMode = String.valueOf(this.wrapMode);
    return new StringBuilder(24 + String.valueOf(name).length() + String.valueOf(wrapMode).length()).append(
        "TextureKey{name=").append(name).append(", type=").append(wrapMode).append("}").toString();
  }
  /**
   * Compares through the getters, so it matches any TextureKey with the same name and wrap mode.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof TextureKey) {
      TextureKey tk = (TextureKey) o;
      return this.name.equals(tk.getName()) && this.wrapMode.equals(tk.getWrapMode());
    }
    return false;
  }
  @Override
  public final int hashCode() {
    // Computes (1000003 ^ name hash) * 1000003 ^ wrapMode hash with int overflow, so keys that are
    // equal under equals give equal hashes.
    int h = 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.wrapMode.hashCode();
    return h;
  }
  
}
