/*
 * Lists tip kinds with wire numbers 0 to 11. forNumber maps a number back to a constant, a()
 * returns the number, and getVerifier hands TipTypeVerifier.INSTANCE to code that checks incoming
 * numbers.
 */
package com.google.maps.proto;

public enum TipType implements com.google.ag.bv {

   UNKNOWN_TIP_TYPE(0),
   ITINERARY_SHIFT(1),
   ITINERARY_SHIFT_FOR_UNAVAILABLE(2),
   DEALNESS(3),
   USER_RATING_RANK(4),
   USER_RATING_RANK_REGARDLESS_OF_STARS(5),
   FLEXIBLE_DATES(6),
   NEARBY_POI(7),
   POPULAR_WITH_TRAVELER_TYPE(8),
   PREVIOUS_STAY(9),
   UNIQUE_HOTEL_FEATURE(10),
   TRUST_YOU_REVIEW(11);

   /**
    * Set once per constant by the constructor and exposed through a().
    */
   private final int value;


   public static com.google.ag.bx getVerifier() {
      return TipTypeVerifier.INSTANCE;
   }

   @Override
   public final int a() {
      return this.value;
   }

   /**
    * Constants are numbered in order, so number n returns the n-th constant for n from 0 to 11.
    * For example, 7 gives NEARBY_POI, while 12 or -1 gives null.
    */
   public static TipType forNumber(int number) {
      TipType type;
      switch(number) {
      case 0:
         type = UNKNOWN_TIP_TYPE;
         break;
      case 1:
         type = ITINERARY_SHIFT;
         break;
      case 2:
         type = ITINERARY_SHIFT_FOR_UNAVAILABLE;
         break;
      case 3:
         type = DEALNESS;
         break;
      case 4:
         type = USER_RATING_RANK;
         break;
      case 5:
         type = USER_RATING_RANK_REGARDLESS_OF_STARS;
         break;
      case 6:
         type = FLEXIBLE_DATES;
         break;
      case 7:
         type = NEARBY_POI;
         break;
      case 8:
         type = POPULAR_WITH_TRAVELER_TYPE;
         break;
      case 9:
         type = PREVIOUS_STAY;
         break;
      case 10:
         type = UNIQUE_HOTEL_FEATURE;
         break;
      case 11:
         type = TRUST_YOU_REVIEW;
         break;
      default:
         type = null;
      }

      return type;
   }

   private TipType(int value) {
      this.value = value;
   }
}
