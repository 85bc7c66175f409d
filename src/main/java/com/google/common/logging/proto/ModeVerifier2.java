/*
 * Singleton check that accepts a number exactly when Mode2.fromIndex knows it: 1 and 2 pass, 0 and
 * 3 fail.
 */
package com.google.common.logging.proto;

final class ModeVerifier2 implements com.google.ag.bx {
   public static final com.google.ag.bx INSTANCE = new ModeVerifier2();

   private ModeVerifier2() {
      super();
   }

   @Override
   public final boolean a(final int number) {
      return Mode2.fromIndex(number) != 0;
   }
}
