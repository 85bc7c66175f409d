/*
 * Defines a type with no data fields, paired with QueryBatchBuilder. Loading the class builds one
 * shared default instance. The dispatch method a then returns that instance, new instances,
 * builders, a du object and one parser built on first use. It always reports initialization status
 * 1, because the type holds nothing to check.
 */
package com.google.ai.query;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class QueryBatch extends bk<QueryBatch, QueryBatchBuilder> implements dh {

   public static final QueryBatch DEFAULT_INSTANCE;
   /**
    * Volatile, so a thread that reads it outside the lock sees a fully built parser.
    */
   private static volatile dp<QueryBatch> PARSER;

   private QueryBatch() {
   }

   // Runtime hook; the index picks the operation (init state, message info, new instance, builder, default, parser).
   @Override
   protected final Object a(int operation, Object argument) {
      int index = operation - 1;
      if(operation == 0) {
         throw null;
      } else {
         switch(index) {
         case 0:
            return Byte.valueOf((byte)1);
         case 1:
            return null;
         case 2:
            QueryBatch defaultInstance = DEFAULT_INSTANCE;
            // Passes null here, where the types with data fields pass an array of entries.
            return new du(defaultInstance, "", null);
         case 3:
            return new QueryBatch();
         case 4:
            return new QueryBatchBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            dp parser = PARSER;
            if(parser == null) {
               // Checking again inside the lock keeps two threads that both read null from each
               // creating a parser.
               synchronized(QueryBatch.class) {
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
      QueryBatch defaultInstance = new QueryBatch();
      DEFAULT_INSTANCE = defaultInstance;
      ag_2.put(QueryBatch.class, DEFAULT_INSTANCE);
   }
}
