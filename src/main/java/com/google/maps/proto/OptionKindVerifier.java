/*
 * Singleton verifier that accepts a number exactly when Category.forNumber returns a nonzero value
 * for it.
 */
package com.google.maps.proto;

import com.google.protobuf.Internal;

final class OptionKindVerifier implements Internal.EnumVerifier {
   public static final Internal.EnumVerifier INSTANCE = new OptionKindVerifier();

   private OptionKindVerifier() {
   }

   @Override
   public final boolean isInRange(int number) {
      return Category.forNumber(number) != 0;
   }
}
