/*
 * Parses bytes into an IconSource through bk.b, returning null for null or empty input and for any
 * Throwable.
 */
package com.google.maps.gmm.render.photo.api;

import com.google.ag.bk;

final class IconSourceParser {
  public static IconSource parseFrom(byte[] bytes) {
    try {
      if (bytes == null || bytes.length == 0) {
        return null;
      }
      return bk.b(IconSource.DEFAULT_INSTANCE, bytes);
    } catch (Throwable t) {
      return null;
    }
  }
}
