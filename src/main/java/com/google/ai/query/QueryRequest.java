/*
 * Defines a request type holding an offset, a page size and a query typed as Object, paired with
 * QueryRequestBuilder. Operation 2 of the dispatch method caches whether initialization succeeded,
 * and operation 1 reads that cache back. Its du object lists QueryBatch, QueryResponse and
 * QueryPing after the field entries, tying those types to this one.
 */
package com.google.ai.query;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class QueryRequest extends bk<QueryRequest, QueryRequestBuilder> implements dh {

   public static final QueryRequest DEFAULT_INSTANCE;
   private static volatile dp<QueryRequest> PARSER;
   /**
    * Starts at 2, a value case 1 never writes, so it shows that nothing has been cached yet.
    */
   private byte memoizedIsInitialized = 2;
   /**
    * The explicit 0 equals the default that pageSize gets without one.
    */
   public int offset = 0;
   public int pageSize;
   /**
    * Typed Object, so readers must cast whatever it holds.
    */
   public Object query;


   private QueryRequest() {
   }

   // Runtime hook; the index picks the operation (init state, message info, new instance, builder, default, parser).
   @Override
   protected final Object a(int operation, Object argument) {
      if(operation == 0) {
         throw null;
      }
      switch(operation - 1) {
      case 0:
         return Byte.valueOf(this.memoizedIsInitialized);
      case 1:
         byte initialized;
         // Only whether the argument is null matters. For example, operation 2 with any non-null
         // argument caches 1, and a null argument caches 0.
         if(argument != null) {
            initialized = 1;
         } else {
            initialized = 0;
         }

         Byte boxed = Byte.valueOf(initialized);
         this.memoizedIsInitialized = boxed.byteValue();
         return null;
      case 2:
         // Three string entries, one per data field, then the three classes.
         Object[] objects = new Object[]{"", "", "", QueryBatch.class, QueryResponse.class, QueryPing.class};
         return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new QueryRequest();
      case 4:
         return new QueryRequestBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         dp parser = PARSER;
         if(parser == null) {
            // Locking and checking again means concurrent first calls share one parser.
            synchronized(QueryRequest.class) {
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

   static {
      QueryRequest defaultInstance = new QueryRequest();
      DEFAULT_INSTANCE = defaultInstance;
      ag_2.put(QueryRequest.class, DEFAULT_INSTANCE);
   }
}
