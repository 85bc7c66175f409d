/*
 * Carries a name, version, timestamp and rank in a message class whose shared empty
 * DEFAULT_INSTANCE is created and registered in one static block. Method a hands out new
 * instances, builders, a fresh schema and a parser that is built lazily once per class.
 */
package com.google.maps.entity;

public final class NewsArticle extends com.google.ag.bk<NewsArticle, NewsArticleBuilder> implements com.google.ag.dh {
   private static volatile com.google.ag.dp<NewsArticle> PARSER;
   public static final NewsArticle DEFAULT_INSTANCE;
   public String name = "";
   public int version = 0;
   public long timestamp = 0L;
   public int rank = 0;

   private NewsArticle() {
   }

   // Dispatches the generated message operations: initialization state, schema, new instances, default instance and parser.
   @Override
   protected final Object a(int method, Object arg) {
      Object result = null;
      // With method 1 mapped to case 0, every request number from 1 to 7 has a case. Method 1
      // always reports Byte 1, and method 2 ignores its argument and returns null.
      int caseIndex = method - 1;
      if(method == 0) {
         throw null;
      } else {
         switch(caseIndex) {
         case 0:
            result = Byte.valueOf((byte)1);
            break;
         case 1:
            break;
         case 2:
            Object[] objects = new Object[]{"", "", "", ""};
            NewsArticle defaultInstance = NewsArticle.DEFAULT_INSTANCE;
            result = new com.google.ag.du(defaultInstance, "", objects);
            break;
         case 3:
            result = new NewsArticle();
            break;
         case 4:
            result = new NewsArticleBuilder();
            break;
         case 5:
            result = NewsArticle.DEFAULT_INSTANCE;
            break;
         case 6:
            // Double-checked creation: the first read skips the lock once PARSER is set, and the
            // second read inside the lock keeps two racing threads from each building a parser.
            com.google.ag.dp<NewsArticle> parser = NewsArticle.PARSER;
            result = parser;
            if(parser == null) {
               synchronized(NewsArticle.class) {
                  parser = NewsArticle.PARSER;
                  result = parser;
                  if(parser == null) {
                     parser = new com.google.ag.bm<>(NewsArticle.DEFAULT_INSTANCE);
                     NewsArticle.PARSER = parser;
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
   }

   static {
      com.google.ag.bk.ag_2.put(NewsArticle.class, DEFAULT_INSTANCE = new NewsArticle());
   }
}
