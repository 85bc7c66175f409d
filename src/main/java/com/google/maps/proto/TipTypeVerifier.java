/*
 * Accepts a number only if TipType.forNumber recognises it; its single INSTANCE is returned by
 * TipType.getVerifier.
 */
package com.google.maps.proto;

final class TipTypeVerifier implements com.google.ag.bx {

   public static final com.google.ag.bx INSTANCE = new TipTypeVerifier();


   private TipTypeVerifier() {}

   @Override
   public final boolean a(int number) {
      boolean valid;
      if(TipType.forNumber(number) != null) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}
