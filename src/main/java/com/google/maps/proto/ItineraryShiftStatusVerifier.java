/*
 * Accepts a number only if ItineraryShiftStatus.forNumber knows it; its single INSTANCE is
 * returned by ItineraryShiftStatus.getVerifier.
 */
package com.google.maps.proto;

final class ItineraryShiftStatusVerifier implements com.google.ag.bx {

   public static final com.google.ag.bx INSTANCE = new ItineraryShiftStatusVerifier();


   private ItineraryShiftStatusVerifier() {}

   @Override
   public final boolean a(int number) {
      boolean valid;
      if(ItineraryShiftStatus.forNumber(number) != null) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}
