/*
 * Single shared check that accepts 0 and 1, the numbers NewsCollectionKind.fromNumber maps to
 * nonzero, and rejects all others.
 */
package com.google.maps.entity;

final class NewsCollectionKindVerifier implements com.google.ag.bx {
   public static final com.google.ag.bx instance = new NewsCollectionKindVerifier();

   private NewsCollectionKindVerifier() {
   }

   @Override
   public final boolean a(int number) {
      return NewsCollectionKind.fromNumber(number) != 0;
   }
}
