/*
 * Holds a kind and a count in a message class whose shared empty DEFAULT_INSTANCE is created and
 * registered together in the static block. Method a serves a schema, new summaries, builders and
 * one cached parser.
 */
package com.google.maps.entity;

public final class NewsCollectionSummary extends com.google.ag.bk<NewsCollectionSummary, NewsCollectionSummaryBuilder> implements com.google.ag.dh {
   private static volatile com.google.ag.dp<NewsCollectionSummary> PARSER;
   public static final NewsCollectionSummary DEFAULT_INSTANCE;

   public int kind = 0;
   public int count = 0;

   private NewsCollectionSummary() {
   }

   // Dispatches the generated message operations: initialization state, schema, new instances, default instance and parser.
   @Override
   protected final Object a(int method, Object arg) {
      Object result = null;
      // Adding -1 shifts request numbers 1 through 7 onto cases 0 through 6. A request of 0 is
      // rejected with a NullPointerException before the switch.
      int caseIndex = method + -1;
      if(method == 0)
         throw null;
      else
         switch(caseIndex) {
            case 0:
               result = Byte.valueOf((byte)1);
               break;
            case 1:
               // Request 2 changes nothing and returns null; its argument is never read.
               result = null;
               break;
            case 2:
               // Adds NewsCollectionKind's verifier, which accepts only 0 and 1. For example,
               // fromNumber(1) gives 2, so 1 passes, while fromNumber(3) gives 0, so 3 fails.
               Object[] objects = new Object[]{"", "", NewsCollectionKind.verifier()};
               NewsCollectionSummary defaultInstance = DEFAULT_INSTANCE;
               result = new com.google.ag.du(defaultInstance, "", objects);
               break;
            case 3:
               result = new NewsCollectionSummary();
               break;
            case 4:
               result = new NewsCollectionSummaryBuilder();
               break;
            case 5:
               result = DEFAULT_INSTANCE;
               break;
            case 6:
               com.google.ag.dp<NewsCollectionSummary> parser = PARSER;
               result = parser;
               if(parser == null) {
                  synchronized(NewsCollectionSummary.class) {
                     parser = PARSER;
                     result = parser;
                     if(parser == null) {
                        parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                        result = parser;
                     }
                  }
               }
               break;
            default:
               throw new UnsupportedOperationException();
         }

      return result;
   }

   static {
      // DEFAULT_INSTANCE is assigned inside the put call, so the registered object and the field
      // are the same instance.
      com.google.ag.bk.ag_2.put(NewsCollectionSummary.class, DEFAULT_INSTANCE = new NewsCollectionSummary());
   }
}
