/*
 * Enumerates the places a Riddler run can start from, each carrying a fixed int value.
 */
package com.google.android.apps.gmm.place.riddler.a;

public enum RiddlerEntryPoint {
   /**
    * The values run from 0 to 8 in declaration order, so each equals the constant's ordinal().
    */
   PLACE_PAGE(0),
   NOTIFICATION_RIDDLER(1),
   TODO_LIST(2),
   NOTIFICATION_RATE_AND_REVIEW(3),
   UNKNOWN(4),
   REVIEW_AT_A_PLACE_NOTIFICATION(5),
   REVIEW_AT_A_PLACE_NOTIFICATION_INLINE(6),
   THANKS_PAGE(7),
   POST_TRIP_UGC(8);

   public final int value;

   /**
    * Looks a constant up by its exact name; an unknown name makes Enum.valueOf throw
    * IllegalArgumentException.
    */
   public static RiddlerEntryPoint fromName(String s) {
      return Enum.valueOf(RiddlerEntryPoint.class, s);
   }

   private RiddlerEntryPoint(int value) {
      this.value = value;
   }
}
