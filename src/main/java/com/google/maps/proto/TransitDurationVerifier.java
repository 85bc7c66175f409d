/*
 * Accepts a number only if TransitDuration.forNumber maps it to a constant; it is shared through
 * the single INSTANCE.
 */
package com.google.maps.proto;

final class TransitDurationVerifier implements com.google.ag.bx {

   public static final com.google.ag.bx INSTANCE = new TransitDurationVerifier();


   private TransitDurationVerifier() {}

   @Override
   public final boolean a(int number) {
      boolean valid;
      if(TransitDuration.forNumber(number) != null) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}
