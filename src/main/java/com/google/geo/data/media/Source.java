/*
 * Two constants numbered 0 and 1; a() returns a constant's number and forNumber maps it back.
 */
package com.google.geo.data.media;

import com.google.ag.bv;
import com.google.ag.bx;

public enum Source implements bv {
  PHOTO_SERVICE(0),
  SHOEBOX(1);

  public final int number;

  @Override
  public final int a() { return number; }

  public static Source forNumber(int number) {
    switch (number) {
      case 0: return PHOTO_SERVICE;
      case 1: return SHOEBOX;
      // Any other number yields null, which SourceVerifier turns into false.
      default: return null;
    }
  }

  /**
   * Returns the verifier that accepts the numbers of this enum.
   */
  public static bx getVerifier() {
    return SourceVerifier.INSTANCE;
  }

  private Source(int value) {
    this.number = value;
  }


}
