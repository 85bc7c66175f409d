package com.google.maps.entity;

public final class NewsCollectionKind {
   public static final int KIND_TWO = 2;
   private static final int KIND_VALUES[];
   private static final int KIND_ONE = 1;

   // Maps a wire number to its kind constant; 0 means the number is not known.
   public static int fromNumber(int number) {
      switch(number) {
      case 0:
         return KIND_ONE;
      case 1:
         return KIND_TWO;
      default:
         return 0;
      }
   }

   public static com.google.ag.bx verifier() {
      return NewsCollectionKindVerifier.instance;
   }

   static {
      int values[] = new int[2];
      values[0] = KIND_ONE;
      values[1] = KIND_TWO;
      KIND_VALUES = values;
   }
}
