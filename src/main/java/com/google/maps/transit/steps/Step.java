/*
 * Step holds two ints and an untyped payload, and answers the numbered dispatch method a like the
 * other types here. Its du descriptor array lists Place.class, Options.class and Route.class after
 * three strings. The default is created and registered in bk.ag_2 during class initialisation,
 * before StepBuilder reads it.
 */
package com.google.maps.transit.steps;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Step extends bk<Step, StepBuilder> implements dh {
   public static final Step defaultInstance;
   private static volatile dp<Step> parser;
   public int flags;
   public int level = 0;
   /**
    * payload is declared as Object, so this class does no type check on what is stored here, and
    * it starts as null.
    */
   public Object payload;

   static {
      Step instance = new Step();
      defaultInstance = instance;
      bk.ag_2.put(Step.class, instance);
   }

   private Step() {
   }

   // Answers the base class's request for the given operation index.
   @Override
   protected final Object a(int method, Object arg) {
      int index = method - 1;
      Object result;
      if (method != 0) {
         switch(index) {
         case 0:
            result = (byte)1;
            break;
         case 1:
            result = null;
            break;
         case 2:
            Object[] objects = new Object[]{"", "", "", Place.class, Options.class, Route.class};
            Step instance = defaultInstance;
            result = new du(instance, "", objects);
            break;
         case 3:
            result = new Step();
            break;
         case 4:
            StepBuilder builder = new StepBuilder();
            result = builder;
            break;
         case 5:
            result = defaultInstance;
            break;
         case 6:
            result = parser;
            if (result == null) {
               synchronized(Step.class) {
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
    public static final Step DEFAULT_INSTANCE = defaultInstance;
}
