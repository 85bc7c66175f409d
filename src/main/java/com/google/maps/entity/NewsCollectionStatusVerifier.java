/*
 * Single shared check that accepts a number exactly when NewsCollectionStatus.forNumber returns
 * non-null for it.
 */
package com.google.maps.entity;

final class NewsCollectionStatusVerifier implements com.google.ag.bx {
   public static final com.google.ag.bx instance = new NewsCollectionStatusVerifier();

   private NewsCollectionStatusVerifier() {
   }

   @Override
   public final boolean a(int number) {
      return NewsCollectionStatus.forNumber(number) != null;
   }
}
