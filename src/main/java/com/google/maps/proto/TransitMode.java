/*
 * Lists transit modes with numbers 0 to 3. forNumber maps a number back to a constant, a() returns
 * it, and getVerifier exposes the check used in TransitInfo's field info.
 */
package com.google.maps.proto;

public enum TransitMode implements com.google.ag.bv {

   UNKNOWN(0),
   TIMETABLE(1),
   METRO(2),
   LOCAL(3);

   public final int value;


   public static com.google.ag.bx getVerifier() {
      return TransitModeVerifier.INSTANCE;
   }

   @Override
   public final int a() {
      return this.value;
   }

   /**
    * Returns null for numbers outside 0 to 3, for example 4.
    */
   public static TransitMode forNumber(int number) {
      TransitMode mode;
      switch(number) {
      case 0:
         mode = UNKNOWN;
         break;
      case 1:
         mode = TIMETABLE;
         break;
      case 2:
         mode = METRO;
         break;
      case 3:
         mode = LOCAL;
         break;
      default:
         mode = null;
      }

      return mode;
   }

   private TransitMode(int value) {
      this.value = value;
   }
}
