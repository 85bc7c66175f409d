/*
 * Holds three ce list fields, bitField0, and a valueCase and value pair, and exposes the same
 * ordinal dispatch in a as the other message types here. Its ordinal-3 du receives RouteSchedule
 * itself along with Frequency, RouteSegment, TripSettings, ScheduleGroup, ServiceFlags and
 * GridPoint. TripPlan refers to this type through origin and destination. The static block follows
 * DEFAULT_INSTANCE in textual order, so bk.ag_2 gets the built default.
 */
package com.google.maps.routing.summary;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class RouteSchedule extends bk<RouteSchedule, RouteScheduleBuilder> implements dh {
   public static final RouteSchedule DEFAULT_INSTANCE = new RouteSchedule();
   private static volatile dp<RouteSchedule> PARSER;
   public int bitField0;
   /**
    * Every new instance starts with valueCase at 0 and value left null.
    */
   public int valueCase = 0;
   public Object value;
   public ce<RouteSchedule> stops;
   public ce<RouteSchedule> departures;
   public ce<RouteSchedule> arrivals;

   private RouteSchedule() {
      // Each instance, DEFAULT_INSTANCE included, points stops, departures and arrivals at the
      // shared dt.b, so none of the three is null after construction.
      ce empty = dt.b;
      this.stops = empty;
      empty = dt.b;
      this.departures = empty;
      empty = dt.b;
      this.arrivals = empty;
   }

   // Handles the generated-message operation selected by a one-based ordinal.
   @Override
   protected final Object a(int operation, Object argument) {
      byte initialized = 1;
      Object result = null;
      // Operation minus one picks the case, so operation 4 yields a new RouteSchedule via case 3.
      // Operation 0 hits throw null, a NullPointerException, and unknown ordinals throw
      // UnsupportedOperationException.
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
            // Builds a fresh du on each call. The array lists RouteSchedule.class three times
            // among string entries, then the other message classes of this package.
            return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", RouteSchedule.class, "", RouteSchedule.class, "", RouteSchedule.class, Frequency.class, RouteSegment.class, TripSettings.class, ScheduleGroup.class, ServiceFlags.class, GridPoint.class});
         case 3:
            result = new RouteSchedule();
            break;
         case 4:
            result = new RouteScheduleBuilder();
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            dp parser = PARSER;
            result = parser;
            if(parser == null) {
               // Only the first thread to find PARSER still null under the lock builds the bm; any
               // others reuse it.
               synchronized(RouteSchedule.class) {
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
      bk.ag_2.put(RouteSchedule.class, DEFAULT_INSTANCE);
   }
}
