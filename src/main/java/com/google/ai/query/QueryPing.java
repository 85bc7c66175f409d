/*
 * Defines a second type with no data fields, paired with QueryPingBuilder and set up the same way
 * as QueryBatch. One default instance is created when the class loads. The dispatch method returns
 * that instance, new objects, builders, a du object and a shared parser, with initialization
 * status fixed at 1.
 */
package com.google.ai.query;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class QueryPing extends bk<QueryPing, QueryPingBuilder> implements dh {

   public static final QueryPing DEFAULT_INSTANCE;
   private static volatile dp<QueryPing> PARSER;


   private QueryPing() {
   }

   // Runtime hook; the index picks the operation (init state, message info, new instance, builder, default, parser).
   @Override
   protected final Object a(int operation, Object argument) {
      int index = operation - 1;
      if(operation == 0) {
         // Throwing null raises NullPointerException, so operation 0 always fails. Operations
         // below 0 or above 7 reach the default branch instead.
         throw null;
      } else {
         Object[] objects;
         switch(index) {
         case 0:
            return Byte.valueOf((byte)1);
         case 1:
            return null;
         case 2:
            // Passes an empty array here, where QueryBatch passes null; neither type has fields to
            // list.
            objects = new Object[0];
            return new du(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new QueryPing();
         case 4:
            return new QueryPingBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            dp parser = PARSER;
            if(parser == null) {
               synchronized(QueryPing.class) {
                  dp current = PARSER;
                  parser = current;
                  if(current == null) {
                     bm created = new bm(DEFAULT_INSTANCE);
                     PARSER = created;
                     parser = created;
                  }
               }
            }

            return parser;
         default:
            throw new UnsupportedOperationException();
         }
      }
   }

   static {
      QueryPing defaultInstance = new QueryPing();
      DEFAULT_INSTANCE = defaultInstance;
      ag_2.put(QueryPing.class, DEFAULT_INSTANCE);
   }
}
