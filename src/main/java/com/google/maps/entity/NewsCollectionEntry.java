/*
 * Holds a sortOrder, title, subtitle and a nested NewsImage in a message class with one shared
 * empty DEFAULT_INSTANCE, registered by class when loaded. Method a returns a schema, new entries,
 * builders or a parser that is made on the first request and then reused.
 */
package com.google.maps.entity;

public final class NewsCollectionEntry extends com.google.ag.bk<NewsCollectionEntry, NewsCollectionEntryBuilder> implements com.google.ag.dh {
   private static volatile com.google.ag.dp<NewsCollectionEntry> PARSER;
   /**
    * Declared before the static block below, so it is already set when put runs.
    */
   public static final NewsCollectionEntry DEFAULT_INSTANCE = new NewsCollectionEntry();
   public int sortOrder = 0;
   public String title = "";
   public String subtitle = "";
   /**
    * Has no initializer, so it is null in every new entry and in DEFAULT_INSTANCE.
    */
   public NewsImage image;

   static {
      com.google.ag.bk.ag_2.put(NewsCollectionEntry.class, DEFAULT_INSTANCE);
   }

   private NewsCollectionEntry() {
   }

   // Dispatches the generated message operations: initialization state, schema, new instances, default instance and parser.
   @Override
   protected final Object a(int method, Object arg) {
      Object result = null;
      // Integer.MIN_VALUE minus one wraps to Integer.MAX_VALUE, which also lands in default.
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
            NewsCollectionEntry defaultInstance = NewsCollectionEntry.DEFAULT_INSTANCE;
            result = new com.google.ag.du(defaultInstance, "", objects);
            break;
         case 3:
            result = new NewsCollectionEntry();
            break;
         case 4:
            result = new NewsCollectionEntryBuilder();
            break;
         case 5:
            result = NewsCollectionEntry.DEFAULT_INSTANCE;
            break;
         case 6:
            com.google.ag.dp<NewsCollectionEntry> parser = NewsCollectionEntry.PARSER;
            result = parser;
            if(parser == null) {
               synchronized(NewsCollectionEntry.class) {
                  parser = NewsCollectionEntry.PARSER;
                  result = parser;
                  if(parser == null) {
                     // Built around DEFAULT_INSTANCE and stored in the volatile PARSER, so later
                     // requests skip the lock and return this same object.
                     parser = new com.google.ag.bm<>(NewsCollectionEntry.DEFAULT_INSTANCE);
                     NewsCollectionEntry.PARSER = parser;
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
}
