/*
 * Lists duration classes SHORT, MEDIUM and LONG with numbers 0, 1 and 2. forNumber and the
 * verifier turn a raw number back into a constant or reject it.
 */
package com.google.maps.proto;

public enum TransitDuration implements com.google.ag.bv {

   SHORT(0),
   MEDIUM(1),
   LONG(2);

   private final int value;


   public static com.google.ag.bx getVerifier() {
      return TransitDurationVerifier.INSTANCE;
   }

   @Override
   public final int a() {
      return this.value;
   }

   /**
    * Returns null for anything but 0, 1 or 2, so callers must check the result.
    */
   public static TransitDuration forNumber(int number) {
      TransitDuration duration;
      switch(number) {
      case 0:
         duration = SHORT;
         break;
      case 1:
         duration = MEDIUM;
         break;
      case 2:
         duration = LONG;
         break;
      default:
         duration = null;
      }

      return duration;
   }

   private TransitDuration(int value) {
      this.value = value;
   }
}
