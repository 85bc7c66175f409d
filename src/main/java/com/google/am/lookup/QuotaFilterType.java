/*
 * Two-constant enum mapping wire number 0 to UNKNOWN_QUOTA_FILTER_TYPE and 1 to PHONE. fromNumber
 * returns null for any other number, and a() returns the stored number.
 */
package com.google.am.lookup;

import com.google.ag.bv;

public enum QuotaFilterType implements bv {
   UNKNOWN_QUOTA_FILTER_TYPE(0),
   PHONE(1);

   public final int value;

   @Override
   public final int a() {
      return this.value;
   }

   public static QuotaFilterType fromNumber(int number) {
      QuotaFilterType type;
      switch(number) {
      case 0:
         type = UNKNOWN_QUOTA_FILTER_TYPE;
         break;
      case 1:
         type = PHONE;
         break;
      default:
         type = null;
      }

      return type;
   }

   private QuotaFilterType(int value) {
      this.value = value;
   }
}
