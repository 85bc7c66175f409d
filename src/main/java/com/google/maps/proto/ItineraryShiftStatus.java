/*
 * Lists shift-status values with their wire numbers 0 to 2; forNumber maps a number back to a
 * constant, and getVerifier exposes that check to message setup.
 */
package com.google.maps.proto;

public enum ItineraryShiftStatus implements com.google.ag.bv {

   ON_TIME(0),
   CHANGED(1),
   CANCELED(2);

   public final int value;


   public static com.google.ag.bx getVerifier() {
      return ItineraryShiftStatusVerifier.INSTANCE;
   }

   /**
    * Returns the number given in the constructor, for example 2 for CANCELED.
    */
   @Override
   public final int a() {
      return this.value;
   }

   /**
    * Returns null for any number outside 0 to 2, for example 3 or -1, so callers must handle a
    * missing value.
    */
   public static ItineraryShiftStatus forNumber(int number) {
      ItineraryShiftStatus status;
      switch(number) {
      case 0:
         status = ON_TIME;
         break;
      case 1:
         status = CHANGED;
         break;
      case 2:
         status = CANCELED;
         break;
      default:
         status = null;
      }

      return status;
   }

   private ItineraryShiftStatus(int value) {
      this.value = value;
   }
}
