/*
 * Maps a boxed Integer to its PixelSize constant, or to PIXEL_15 when fromNumber finds none.
 */
package com.google.au.proto;

final class PixelSizeConverter implements com.google.ag.cb {
  @Override
  public final Object a(Object obj) {
    PixelSize pixelSize = PixelSize.fromNumber(((Integer) obj).intValue());
    return pixelSize == null ? PixelSize.PIXEL_15 : pixelSize;
  }
}
