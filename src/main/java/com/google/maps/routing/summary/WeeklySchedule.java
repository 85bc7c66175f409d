/*
 * Holds start and end ints, a bz list of day values and two int bookkeeping fields.
 * DAY_OF_WEEK_CONVERTER turns stored Integers into DayOfWeek values, and unknown numbers become
 * DAY_OF_WEEK_UNSPECIFIED. The a method serves the usual ordinals, and its du receives
 * DayOfWeek.getVerifier. Static fields initialize in textual order, so the converter and
 * DEFAULT_INSTANCE both exist before the static block registers the default in bk.ag_2.
 */
package com.google.maps.routing.summary;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.cb;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.DayOfWeek;

public final class WeeklySchedule extends bk<WeeklySchedule, WeeklyScheduleBuilder> implements dh {
   private static volatile dp<WeeklySchedule> PARSER;
   /**
    * Declared before DEFAULT_INSTANCE, so it is already set while the default instance is being
    * constructed.
    */
   public static final cb<Integer, DayOfWeek> DAY_OF_WEEK_CONVERTER = new DayOfWeekConverter();
   public static final WeeklySchedule DEFAULT_INSTANCE = new WeeklySchedule();
   public int bitField0;
   public int daysOfWeekMemoizedSerializedSize;
   public int startDate;
   public int endDate;
   public bz daysOfWeek;

   private WeeklySchedule() {
      // daysOfWeek begins as the shared bs.b on every instance rather than null.
      bz empty = bs.b;
      this.daysOfWeek = empty;
   }

   // Handles the generated-message operation selected by a one-based ordinal.
   @Override
   protected final Object a(int operation, Object argument) {
      byte initialized = 1;
      Object result = null;
      // Operation minus one picks the case. Operation 0 raises a NullPointerException through
      // throw null, and unsupported ordinals throw UnsupportedOperationException.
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
            // A new du per call, carrying DayOfWeek.getVerifier as the last array entry.
            return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", DayOfWeek.getVerifier()});
         case 3:
            result = new WeeklySchedule();
            break;
         case 4:
            result = new WeeklyScheduleBuilder();
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            dp parser = PARSER;
            result = parser;
            if(parser == null) {
               // The second read under the lock keeps PARSER to a single bm when several threads
               // arrive at once.
               synchronized(WeeklySchedule.class) {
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
      bk.ag_2.put(WeeklySchedule.class, DEFAULT_INSTANCE);
   }
}
