/*
 * Singleton verifier: isInRange is true exactly when ModeKind.forNumber returns nonzero, that is,
 * for 0, 1 and 2.
 */
package com.google.maps.proto;

import com.google.protobuf.Internal;

final class ModeKindVerifier implements Internal.EnumVerifier {
   public static final Internal.EnumVerifier INSTANCE = new ModeKindVerifier();

   private ModeKindVerifier() {
   }

   @Override
   public final boolean isInRange(int number) {
      return ModeKind.forNumber(number) != 0;
   }
}
