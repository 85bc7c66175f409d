/*
 * Holds a subtitle, title and sortOrder in a message class with a shared empty DEFAULT_INSTANCE
 * created and registered in its static block. Method a returns a new schema, new sources, builders
 * or a parser that is made on the first request and then reused.
 */
package com.google.maps.entity;

public final class NewsSource extends com.google.ag.bk<NewsSource, NewsSourceBuilder> implements com.google.ag.dh {
   private static volatile com.google.ag.dp<NewsSource> PARSER;
   public static final NewsSource DEFAULT_INSTANCE;
   public String subtitle = "";
   public String title = "";
   public int sortOrder = 0;

   private NewsSource() {
   }

   // Dispatches the generated message operations: initialization state, schema, new instances, default instance and parser.
   @Override
   protected final Object a(int method, Object arg) {
      Object result = null;
      int caseIndex = method - 1;
      // Request 0 has no case; throw null raises a NullPointerException before the switch runs.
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
            Object[] objects = new Object[]{"", "", ""};
            NewsSource defaultInstance = NewsSource.DEFAULT_INSTANCE;
            // A new schema object is built on every call, so repeated requests never return the
            // same instance.
            result = new com.google.ag.du(defaultInstance, "", objects);
            break;
         case 3:
            result = new NewsSource();
            break;
         case 4:
            result = new NewsSourceBuilder();
            break;
         case 5:
            result = NewsSource.DEFAULT_INSTANCE;
            break;
         case 6:
            com.google.ag.dp<NewsSource> parser = NewsSource.PARSER;
            result = parser;
            // The unlocked read returns quickly once a parser exists, and the volatile field makes
            // the stored object visible to every thread.
            if(parser == null) {
               synchronized(NewsSource.class) {
                  parser = NewsSource.PARSER;
                  result = parser;
                  if(parser == null) {
                     parser = new com.google.ag.bm<>(NewsSource.DEFAULT_INSTANCE);
                     NewsSource.PARSER = parser;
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
      com.google.ag.bk.ag_2.put(NewsSource.class, DEFAULT_INSTANCE = new NewsSource());
   }
}
