/*
 * Lists five news collection types, each tied to a fixed number from 0 to 4 that a() returns and
 * forNumber maps back.
 */
package com.google.maps.entity;

public enum NewsCollectionType implements com.google.ag.bv {
   UNKNOWN_NEWS_COLLECTION_TYPE(0),
   NEWLY_OPENED(1),
   HOT_PLACE_IN_NEWS(2),
   LISTICLE(3),
   WEEKLY_DIGEST(4);

   private final int number;

   @Override
   public final int a() {
      return this.number;
   }

   /**
    * Returns null for any number outside 0 to 4, for example 5 or -1.
    */
   public static NewsCollectionType forNumber(int number) {
      NewsCollectionType type;
      switch(number) {
      case 0:
         type = UNKNOWN_NEWS_COLLECTION_TYPE;
         break;
      case 1:
         type = NEWLY_OPENED;
         break;
      case 2:
         type = HOT_PLACE_IN_NEWS;
         break;
      case 3:
         type = LISTICLE;
         break;
      case 4:
         type = WEEKLY_DIGEST;
         break;
      default:
         type = null;
      }

      return type;
   }

   /**
    * Returns one shared object whose check is true exactly where forNumber is non-null.
    */
   public static com.google.ag.bx verifier() {
      return NewsCollectionTypeVerifier.instance;
   }

   private NewsCollectionType(int number) {
      this.number = number;
   }
}
