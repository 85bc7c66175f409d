/*
 * Turns a boxed Integer into a PixelSize with PixelSize.forNumber, falling back to
 * PixelSize.PIXEL_15 when no size matches.
 */
package com.google.au.proto;

import com.google.ag.cb;

final class PixelSizeMap
  implements cb
{
  @Override
  public final Object a(Object value)
  {
    // A null argument throws NullPointerException on unboxing, and a non-Integer argument throws
    // ClassCastException.
    PixelSize size = PixelSize.forNumber(((Integer)value).intValue());
    value = size;
    if (size == null) {
      value = PixelSize.PIXEL_15;
    }
    return value;
  }
}
