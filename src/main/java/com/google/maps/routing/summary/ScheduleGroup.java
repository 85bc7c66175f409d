/*
 * Groups a ce list of WeeklySchedule entries under an int groupId, with bitField0. The a method
 * answers the shared ordinal protocol: status byte, a du naming WeeklySchedule.class, a new
 * ScheduleGroup or builder, DEFAULT_INSTANCE, or the lazily created PARSER. Static initializers
 * run top to bottom, so DEFAULT_INSTANCE exists before the static block registers it in bk.ag_2.
 */
package com.google.maps.routing.summary;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ScheduleGroup extends bk<ScheduleGroup, ScheduleGroupBuilder> implements dh {
   public static final ScheduleGroup DEFAULT_INSTANCE = new ScheduleGroup();
   /**
    * Volatile, so the unlocked first read in ordinal 7 sees the parser only once it is fully
    * published.
    */
   private static volatile dp<ScheduleGroup> PARSER;
   public int bitField0;
   public ce<WeeklySchedule> schedules;
   public int groupId;

   private ScheduleGroup() {
      // schedules begins as the shared dt.b rather than null on every instance.
      ce empty = dt.b;
      this.schedules = empty;
   }

   // Handles the generated-message operation selected by a one-based ordinal.
   @Override
   protected final Object a(int operation, Object argument) {
      byte initialized = 1;
      Object result = null;
      // Ordinal n maps to case n minus 1. Zero ends in throw null, a NullPointerException, and
      // anything above 7 or below 0 throws UnsupportedOperationException.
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
            // Returns a new du per call; WeeklySchedule.class is the only class in its array.
            return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", WeeklySchedule.class, ""});
         case 3:
            result = new ScheduleGroup();
            break;
         case 4:
            result = new ScheduleGroupBuilder();
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            dp parser = PARSER;
            result = parser;
            if(parser == null) {
               // Double-checked creation: the re-read under the class lock keeps PARSER to a
               // single bm.
               synchronized(ScheduleGroup.class) {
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
      bk.ag_2.put(ScheduleGroup.class, DEFAULT_INSTANCE);
   }
}
