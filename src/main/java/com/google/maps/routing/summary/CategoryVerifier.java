/*
 * Accepts a number only when CategoryMapper.forNumber maps it to something other than 0, so a(2)
 * is true and a(4) is false.
 */
package com.google.maps.routing.summary;

import com.google.ag.bx;

final class CategoryVerifier implements bx {
   public static final bx BANANA = new CategoryVerifier();

   private CategoryVerifier() {
   }

   @Override
   public final boolean a(int number) {
      boolean valid;
      if(CategoryMapper.forNumber(number) != 0) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}
