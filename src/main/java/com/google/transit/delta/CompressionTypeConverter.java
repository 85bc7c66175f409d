/*
 * Turns a boxed wire number into a CompressionType, e.g. 2 gives BROTLI and 9 gives NONE; a null
 * arg fails when unboxed.
 */
package com.google.transit.delta;

import com.google.ag.cb;

final class CompressionTypeConverter implements cb  {
  CompressionTypeConverter() {
  }

  // Unknown numbers fall back to NONE.
  @Override
  public final Object a(Object arg) {
    CompressionType temp = CompressionType.forNumber(((Integer) arg).intValue());
    return temp == null ? CompressionType.NONE : temp;
  }
}
