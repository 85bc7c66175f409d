/*
 * Stores intervalSeconds, startTime, endTime and bitField0 as public ints. Every generic request
 * goes through the ordinal switch in a, which returns a status byte, a du, a fresh instance or
 * builder, the shared default, or a lazily created PARSER. Static initializers run in textual
 * order, so DEFAULT_INSTANCE is already set when the static block puts it into bk.ag_2.
 */
package com.google.maps.routing.summary;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Frequency extends bk<Frequency, FrequencyBuilder> implements dh {
   public static final Frequency DEFAULT_INSTANCE = new Frequency();
   /**
    * Volatile, so a thread that reads it outside the lock sees a parser only after it is fully
    * published.
    */
   private static volatile dp<Frequency> PARSER;
   public int bitField0;
   public int intervalSeconds;
   public int startTime;
   public int endTime;

   private Frequency() {
   }

   // Handles the generated-message operation selected by a one-based ordinal.
   @Override
   protected final Object a(int operation, Object argument) {
      byte initialized = 1;
      Object result = null;
      // Ordinals shift down by one, so operation 7 lands on case 6. Operation 0 throws a
      // NullPointerException through throw null, and negative or larger values reach the default
      // branch.
      int index = operation - 1;
      if(operation == 0) {
         throw null;
      } else {
         switch(index) {
         case 0:
            result = Byte.valueOf(initialized);
            break;
         case 1:
            break;
         case 2:
            // Returns at once with a new du on every call; nothing here caches it.
            return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
         case 3:
            result = new Frequency();
            break;
         case 4:
            result = new FrequencyBuilder();
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            dp parser = PARSER;
            result = parser;
            if(parser == null) {
               // The second read under the class lock stops two threads that both saw null from
               // each building a bm.
               synchronized(Frequency.class) {
                  parser = PARSER;
                  result = parser;
                  if(parser == null) {
                     bm newParser = new bm(DEFAULT_INSTANCE);
                     result = newParser;
                     PARSER = newParser;
                  }
               }
            }
            break;
         default:
            throw new UnsupportedOperationException();
         }

         return result;
      }
   }

   static {
      bk.ag_2.put(Frequency.class, DEFAULT_INSTANCE);
   }
}
