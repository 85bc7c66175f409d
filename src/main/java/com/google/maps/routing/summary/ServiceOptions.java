/*
 * Holds six boolean options and bitField0 for one service. The a method serves the common
 * ordinals: 1 gives the status byte, 3 a du, 4 a new ServiceOptions, 5 a builder, 6
 * DEFAULT_INSTANCE and 7 the shared PARSER. As in ServiceFlags, the parser branch returns the
 * newly created bm directly from inside the synchronized block. DEFAULT_INSTANCE is initialized
 * before the static block puts it into bk.ag_2.
 */
package com.google.maps.routing.summary;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ServiceOptions extends bk<ServiceOptions, ServiceOptionsBuilder> implements dh {
   public static final ServiceOptions DEFAULT_INSTANCE = new ServiceOptions();
   /**
    * Volatile, so a thread that skips the lock still reads a fully constructed parser.
    */
   private static volatile dp<ServiceOptions> PARSER;
   public boolean isRoundTrip;
   public boolean allowWalking;
   public boolean avoidTolls;
   public int bitField0;
   public boolean defaultRoute;
   public boolean lowerBound;
   public boolean publicOption;

   private ServiceOptions() {
   }

   // Handles the generated-message operation selected by a one-based ordinal.
   @Override
   protected final Object a(int operation, Object argument) {
      byte initialized = 1;
      Object result = null;
      // Subtracting one turns ordinals 1 to 7 into cases 0 to 6. An ordinal of 0 triggers throw
      // null, a NullPointerException, and others fall to UnsupportedOperationException.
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
            // A new du is created each time; nothing caches it.
            return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
         case 3:
            result = new ServiceOptions();
            break;
         case 4:
            result = new ServiceOptionsBuilder();
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            dp parser = PARSER;
            result = parser;
            if(parser == null) {
               synchronized(ServiceOptions.class) {
                  // The first thread to see null here creates, stores and returns the bm. Any
                  // later thread re-reads PARSER and returns that same instance after the break.
                  result = PARSER;
                  if(result == null) {
                     PARSER = new bm(DEFAULT_INSTANCE);
                     parser = PARSER;
                     return parser;
                  }

                  parser = PARSER;
               }

               result = parser;
            }
            break;
         default:
            throw new UnsupportedOperationException();
         }

         return result;
      }
   }

   static {
      bk.ag_2.put(ServiceOptions.class, DEFAULT_INSTANCE);
   }
}
