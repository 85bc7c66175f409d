/*
 * Single shared verifier that accepts a number exactly when PhotoListStyle.forNumber maps it to a
 * constant, so 0 to 3 pass.
 */
package com.google.au.proto;

import com.google.protobuf.Internal;

final class PhotoListStyleVerifier implements Internal.EnumVerifier {
  public static final Internal.EnumVerifier INSTANCE = new PhotoListStyleVerifier();

  private PhotoListStyleVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return PhotoListStyle.forNumber(number) != null;
  }
}
