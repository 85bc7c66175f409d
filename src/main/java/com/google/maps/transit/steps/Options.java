/*
 * Options has no fields of its own, and its numbered dispatch method a supplies the byte 1, null,
 * a du descriptor built with a null object array, new instances and builders, the default, or a
 * parser made once. The default is created and put into bk.ag_2 during class initialisation.
 */
package com.google.maps.transit.steps;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Options extends bk<Options, OptionsBuilder> implements dh {
   public static final Options defaultInstance;
   private static volatile dp<Options> parser;

   static {
      Options instance = new Options();
      defaultInstance = instance;
      bk.ag_2.put(Options.class, instance);
   }

   private Options() {
   }

   // Answers the base class's request for the given operation index.
   @Override
   protected final Object a(int method, Object arg) {
      int index = method - 1;
      Object result;
      // Method 0 never reaches the switch, because throw null raises a NullPointerException.
      if (method != 0) {
         switch(index) {
         case 0:
            result = (byte)1;
            break;
         case 1:
            result = null;
            break;
         case 2:
            Options instance = defaultInstance;
            result = new du(instance, "", (Object[])null);
            break;
         case 3:
            result = new Options();
            break;
         case 4:
            OptionsBuilder builder = new OptionsBuilder();
            result = builder;
            break;
         case 5:
            result = defaultInstance;
            break;
         case 6:
            result = parser;
            // This is the fast path without locking: the volatile field shows a parser only after
            // it is fully built.
            if (result == null) {
               synchronized(Options.class) {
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
    public static final Options DEFAULT_INSTANCE = defaultInstance;
}
