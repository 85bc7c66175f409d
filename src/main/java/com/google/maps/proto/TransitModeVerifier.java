/*
 * Accepts a number only when TransitMode.forNumber recognises it; its single INSTANCE is returned
 * by TransitMode.getVerifier.
 */
package com.google.maps.proto;

final class TransitModeVerifier implements com.google.ag.bx {

   public static final com.google.ag.bx INSTANCE = new TransitModeVerifier();


   private TransitModeVerifier() {}

   @Override
   public final boolean a(int number) {
      boolean valid;
      if(TransitMode.forNumber(number) != null) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}
