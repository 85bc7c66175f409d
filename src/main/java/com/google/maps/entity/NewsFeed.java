/*
 * Holds two lists, one of CollectionRef and one of NewsCollectionSummary, plus a bitField, in a
 * message class with one shared DEFAULT_INSTANCE registered by class when loaded. Method a hands
 * out a schema naming both element classes, new feeds, builders and one cached parser.
 */
package com.google.maps.entity;

public final class NewsFeed extends com.google.ag.bk<NewsFeed, NewsFeedBuilder> implements com.google.ag.dh {
   private static volatile com.google.ag.dp<NewsFeed> PARSER;
   public static final NewsFeed DEFAULT_INSTANCE = new NewsFeed();
   /**
    * Each new feed starts with this list and summaries both pointing at the same shared
    * com.google.ag.dt.b object. The cast through the raw type is unchecked, so the element type is
    * not checked at run time.
    */
   public com.google.ag.ce<CollectionRef> collections = (com.google.ag.ce<CollectionRef>) (com.google.ag.ce) com.google.ag.dt.b;
   public com.google.ag.ce<NewsCollectionSummary> summaries;
   public int bitField;

   static {
      com.google.ag.bk.ag_2.put(NewsFeed.class, DEFAULT_INSTANCE);
   }

   private NewsFeed(){
	   this.summaries = (com.google.ag.ce<NewsCollectionSummary>) (com.google.ag.ce) com.google.ag.dt.b;
   }

   // Dispatches the generated message operations: initialization state, schema, new instances, default instance and parser.
   @Override
   protected final Object a(int method, Object arg) {
      Object result = null;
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
            // Names CollectionRef.class and NewsCollectionSummary.class, the element types of the
            // two list fields.
            Object[] objects = new Object[]{"", "", CollectionRef.class, "", NewsCollectionSummary.class};
            NewsFeed defaultInstance = NewsFeed.DEFAULT_INSTANCE;
            result = new com.google.ag.du(defaultInstance, "", objects);
            break;
         case 3:
            result = new NewsFeed();
            break;
         case 4:
            result = new NewsFeedBuilder();
            break;
         case 5:
            result = NewsFeed.DEFAULT_INSTANCE;
            break;
         case 6:
            com.google.ag.dp<NewsFeed> parser = NewsFeed.PARSER;
            result = parser;
            if(parser == null) {
               // Locking on NewsFeed.class and reading PARSER again stops a second thread from
               // replacing a parser that another thread has just stored.
               synchronized(NewsFeed.class) {
                  parser = NewsFeed.PARSER;
                  result = parser;
                  if(parser == null) {
                     parser = new com.google.ag.bm<>(NewsFeed.DEFAULT_INSTANCE);
                     NewsFeed.PARSER = parser;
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
