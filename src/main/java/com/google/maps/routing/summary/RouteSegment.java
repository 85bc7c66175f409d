/*
 * Describes a segment with int ids and indices, float speed and distance, and a ce list of
 * ViewBounds. The a method serves the usual ordinals: status byte, a du, a new instance or
 * builder, the default, and a shared PARSER. Its du receives the CategoryVerifier singleton twice,
 * so changing CategoryMapper.forNumber changes what that verifier accepts here. Static fields
 * initialize before the static block, so the bk.ag_2 entry is non-null.
 */
package com.google.maps.routing.summary;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.entity.ViewBounds;

public final class RouteSegment extends bk<RouteSegment, RouteSegmentBuilder> implements dh {
   public static final RouteSegment DEFAULT_INSTANCE = new RouteSegment();
   /**
    * Volatile so that the unsynchronized check in ordinal 7 never sees a half-built parser.
    */
   private static volatile dp<RouteSegment> PARSER;
   public int modeId;
   public int routeId;
   public int startIndex;
   public int endIndex;
   public float speed;
   public int typeId3;
   public float distance;
   public ce<ViewBounds> steps;
   public int bitField0;

   private RouteSegment() {
      // steps starts as the shared dt.b on every instance rather than null.
      ce empty = dt.b;
      this.steps = empty;
   }

   // Handles the generated-message operation selected by a one-based ordinal.
   @Override
   protected final Object a(int operation, Object argument) {
      byte initialized = 1;
      Object result = null;
      // Shifts the one-based ordinal to a zero-based case. Zero throws a NullPointerException
      // through throw null, and out-of-range values throw UnsupportedOperationException.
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
            // A new du per call; the array carries ViewBounds.class and two calls to
            // CategoryMapper.getCategoryVerifier, both of which return the same singleton.
            return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ViewBounds.class, "", CategoryMapper.getCategoryVerifier(), "", CategoryMapper.getCategoryVerifier(), "", "", "", ""});
         case 3:
            result = new RouteSegment();
            break;
         case 4:
            result = new RouteSegmentBuilder();
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            dp parser = PARSER;
            result = parser;
            if(parser == null) {
               // The re-check under the lock ensures that racing threads end up sharing one bm.
               synchronized(RouteSegment.class) {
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
      bk.ag_2.put(RouteSegment.class, DEFAULT_INSTANCE);
   }
}
