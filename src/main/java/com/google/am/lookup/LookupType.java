/*
 * Four-constant enum carrying the wire numbers 0, 1, 2 and 4. a() returns the number and
 * fromNumber reverses it, giving null for anything else, including 3.
 */
package com.google.am.lookup;

import com.google.ag.bv;

public enum LookupType implements bv {
   LOOKUP_TYPE_UNKNOWN(0),
   NONE(1),
   ONLY_APP_REACHABILITY(2),
   INCLUDE_ALL_REACHABLE_PEOPLE(4);

   /**
    * Set once per constant by the private constructor.
    */
   public final int value;

   @Override
   public final int a() {
      return this.value;
   }

   public static LookupType fromNumber(int number) {
      LookupType type;
      switch(number) {
      case 0:
         type = LOOKUP_TYPE_UNKNOWN;
         break;
      case 1:
         type = NONE;
         break;
      case 2:
         type = ONLY_APP_REACHABILITY;
         break;
      case 4:
         type = INCLUDE_ALL_REACHABLE_PEOPLE;
         break;
      default:
         type = null;
      }

      return type;
   }

   private LookupType(int value) {
      this.value = value;
   }
}
