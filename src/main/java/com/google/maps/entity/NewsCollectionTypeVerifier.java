/*
 * Single shared check that accepts 0 to 4, including 0 for UNKNOWN_NEWS_COLLECTION_TYPE, and
 * rejects every other number.
 */
package com.google.maps.entity;

final class NewsCollectionTypeVerifier implements com.google.ag.bx {
   public static final com.google.ag.bx instance = new NewsCollectionTypeVerifier();

   private NewsCollectionTypeVerifier() {
   }

   @Override
   public final boolean a(int number) {
      return NewsCollectionType.forNumber(number) != null;
   }
}
