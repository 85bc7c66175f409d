/*
 * Casts its argument to Integer, so any other input type throws ClassCastException, and
 * substitutes UNKNOWN_CONTENT_TAG when the lookup returns null.
 */
package com.google.maps.fuel;

final class ContentTagConverter implements com.google.ag.cb {
    @Override
    public final Object a(Object from) {
      ContentTagType result = ContentTagType.forNumber((Integer) from);
      return result == null ? ContentTagType.UNKNOWN_CONTENT_TAG : result;
    }
  }
