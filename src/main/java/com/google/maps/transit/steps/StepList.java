/*
 * Wraps a ce list of Step records, and the numbered dispatch method a returns the byte 1, null, a
 * du descriptor naming Step.class, a new list, a StepListBuilder, the default, or a parser created
 * on first request. The static block makes the default and registers it under StepList.class.
 */
package com.google.maps.transit.steps;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class StepList extends bk<StepList, StepListBuilder> implements dh {
   public static final StepList defaultInstance;
   private static volatile dp<StepList> parser;
   public ce<Step> steps;

   static {
      StepList instance = new StepList();
      defaultInstance = instance;
      bk.ag_2.put(StepList.class, instance);
   }

   private StepList() {
      // Every new list, the default included, starts with the same object read from the static
      // field dt.b, cast through raw ce to fit ce<Step>.
      ce<Step> empty = (ce<Step>) (ce) dt.b;
      this.steps = empty;
   }

   // Answers the base class's request for the given operation index.
   @Override
   protected final Object a(int method, Object arg) {
      int index = method - 1;
      Object result;
      // Method 0 is rejected before the switch by throw null, which raises NullPointerException,
      // and method 7 yields the cached parser.
      if (method != 0) {
         switch(index) {
         case 0:
            result = (byte)1;
            break;
         case 1:
            result = null;
            break;
         case 2:
            Object[] objects = new Object[]{"", Step.class};
            StepList instance = defaultInstance;
            result = new du(instance, "", objects);
            break;
         case 3:
            result = new StepList();
            break;
         case 4:
            StepListBuilder builder = new StepListBuilder();
            result = builder;
            break;
         case 5:
            result = defaultInstance;
            break;
         case 6:
            result = parser;
            if (result == null) {
               synchronized(StepList.class) {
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
    public static final StepList DEFAULT_INSTANCE = defaultInstance;
}
