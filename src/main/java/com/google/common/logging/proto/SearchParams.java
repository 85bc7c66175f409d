/*
 * Defines a message with an int count and four com.google.ag.bz lists for labels, values, paths
 * and keys. The private constructor points all four at the same com.google.ag.bs.b value, so a
 * fresh instance starts with no null list field. Class loading builds the default instance and
 * stores it via ag_2.put. The dispatch method a serves it, fresh instances, builders and a parser
 * created once.
 */
package com.google.common.logging.proto;

public final class SearchParams extends com.google.ag.bk<SearchParams, SearchParamsBuilder> implements com.google.ag.dh {
   private static volatile com.google.ag.dp<SearchParams> PARSER;
   public static final SearchParams DEFAULT_INSTANCE = new SearchParams();
   public int bitField0_;
   public int count_;
   public com.google.ag.bz labels_;
   public com.google.ag.bz values_;
   public com.google.ag.bz paths_;
   public com.google.ag.bz keys_;

   static {
      com.google.ag.bk.ag_2.put(SearchParams.class, com.google.common.logging.proto.SearchParams.DEFAULT_INSTANCE);
   }

   private SearchParams() {
      super();
      this.labels_ = com.google.ag.bs.b;
      this.values_ = com.google.ag.bs.b;
      this.paths_ = com.google.ag.bs.b;
      this.keys_ = com.google.ag.bs.b;
   }

   @Override
   protected final Object a(final int method, final Object arg) {
      Object result = null;
      final int index = method - 1;
      if (method == 0) {
         // Selector 0 fails first with NullPointerException from throw null; numbers past 7 reach
         // the default branch.
         throw null;
      }
      switch (index) {
         default: {
            throw new UnsupportedOperationException();
         }
         case 0: {
            result = (byte) 1;
            return result;
         }
         case 1: {
            return null;
         }
         case 2: {
            // Returns a new com.google.ag.du on each call, built from the default instance and an
            // object array, with nothing cached.
            return new com.google.ag.du(com.google.common.logging.proto.SearchParams.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "" });
         }
         case 3: {
            return new com.google.common.logging.proto.SearchParams();
         }
         case 4: {
            return new com.google.common.logging.proto.SearchParamsBuilder();
         }
         case 5: {
            return com.google.common.logging.proto.SearchParams.DEFAULT_INSTANCE;
         }
         case 6: {
            // Checks first without locking; when PARSER is still null, the class lock is taken and
            // the field checked again, so racing threads share one parser.
            result = com.google.common.logging.proto.SearchParams.PARSER;
            if (result == null) {
               synchronized (SearchParams.class) {
                  result = com.google.common.logging.proto.SearchParams.PARSER;
                  if (result == null) {
                     com.google.ag.bm parser = new com.google.ag.bm<>(SearchParams.DEFAULT_INSTANCE);
                     result = parser;
                     com.google.common.logging.proto.SearchParams.PARSER = parser;
                  }
               }
            }
            return result;
         }
      }
   }
}
