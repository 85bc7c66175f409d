/*
 * Place holds an int, a q value and two strings, and answers the numbered dispatch method a with
 * the byte 1, null, a du descriptor from a four-entry array, a new Place, a PlaceBuilder, the
 * default, or a parser cached after first use. The default is created and registered once, in the
 * static block.
 */
package com.google.maps.transit.steps;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class Place extends bk<Place, PlaceBuilder> implements dh {
   public static final Place defaultInstance;
   private static volatile dp<Place> parser;
   public int code;
   public q data;
   public String label = "";
   public String name = "";

   static {
      Place instance = new Place();
      defaultInstance = instance;
      bk.ag_2.put(Place.class, instance);
   }

   private Place() {
      // data starts as the value in the static field q.a rather than null, so a freshly built
      // Place, the default included, never holds null here.
      q empty = q.a;
      this.data = empty;
   }

   // Answers the base class's request for the given operation index.
   @Override
   protected final Object a(int method, Object arg) {
      int index = method - 1;
      Object result;
      if (method != 0) {
         // With index = method - 1, method 5 gives index 4 and a new PlaceBuilder, and method 6
         // returns the default.
         switch(index) {
         case 0:
            result = (byte)1;
            break;
         case 1:
            result = null;
            break;
         case 2:
            Object[] objects = new Object[]{"", "", "", ""};
            Place instance = defaultInstance;
            result = new du(instance, "", objects);
            break;
         case 3:
            result = new Place();
            break;
         case 4:
            PlaceBuilder builder = new PlaceBuilder();
            result = builder;
            break;
         case 5:
            result = defaultInstance;
            break;
         case 6:
            result = parser;
            if (result == null) {
               synchronized(Place.class) {
                  result = parser;
                  if (result == null) {
                     bm newParser = new bm<>(defaultInstance);
                     result = newParser;
                     parser = newParser;
                  }
               }
            }
            break;
         default:
            throw new UnsupportedOperationException();
         }

         return result;
      } else {
         throw null;
      }
   }

    /** The default instance under the other name that callers use. */
    public static final Place DEFAULT_INSTANCE = defaultInstance;
}
