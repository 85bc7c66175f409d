/*
 * Lists media kinds, each with the wire number that a() returns. forNumber maps 0 to 2 back to
 * constants and returns null for anything else, and MediaTypeVerifier relies on that null.
 */
package com.google.o.source;

import com.google.ag.bv;
import com.google.ag.bx;

public enum MediaType implements bv {
  UNKNOWN(0),
  PHOTO(1),
  VIDEO(2);

  public final int number;

  @Override
  public final int a() {
    return this.number;
  }

  public static MediaType forNumber(int value) {
    switch(value) {
    case 0:
      return UNKNOWN;
    case 1:
      return PHOTO;
    case 2:
      return VIDEO;
    default:
      return null;
    }
  }

  public static bx getVerifier() {
    return MediaTypeVerifier.INSTANCE;
  }

  private MediaType(int number) {
    this.number = number;
  }
}
