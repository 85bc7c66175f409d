/*
 * Singleton verifier: isInRange returns true when StateKind.forNumber is nonzero, which holds only
 * for 0 and 1.
 */
package com.google.maps.proto;

import com.google.protobuf.Internal;

final class StateKindVerifier implements Internal.EnumVerifier {
   public static final Internal.EnumVerifier INSTANCE = new StateKindVerifier();

   private StateKindVerifier() {
   }

   @Override
   public final boolean isInRange(int number) {
      return StateKind.forNumber(number) != 0;
   }
}
