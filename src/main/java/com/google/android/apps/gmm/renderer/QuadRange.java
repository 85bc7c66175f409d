/*
 * Holds one draw: index count, byte offset and texture sources.
 */
package com.google.android.apps.gmm.renderer;

public final class QuadRange {
  public int indexCount;
  public int indexOffset;
  @f.a.a_2
  public Attachment label = null;
  @f.a.a_2
  public BitmapTextureCache texture = null;
}
