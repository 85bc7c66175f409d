/*
 * Accepts a number exactly when LevelConstants.forNumber gives non-zero: 3 passes, 2 fails.
 */
package com.google.au.a.a.messages;

import com.google.ag.bx;

final class LevelVerifier implements bx {
   public static final bx INSTANCE = new LevelVerifier();

   private LevelVerifier() {
   }

   @Override
   public final boolean a(int i) {
      return LevelConstants.forNumber(i) != 0;
   }
}
