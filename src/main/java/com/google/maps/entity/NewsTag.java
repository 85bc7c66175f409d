/*
 * Holds a label and a score in a message class whose shared empty DEFAULT_INSTANCE is created and
 * registered in its static block. Method a serves a schema, new tags, builders, the default
 * instance and one parser per class.
 */
package com.google.maps.entity;

public final class NewsTag extends com.google.ag.bk<NewsTag, NewsTagBuilder> implements com.google.ag.dh {
   private static volatile com.google.ag.dp<NewsTag> PARSER;
   public static final NewsTag DEFAULT_INSTANCE;
   public String label = "";
   public int score = 0;

   private NewsTag() {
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
            // Has two entries and no verifier object; the array and the schema are rebuilt on
            // every request.
            Object[] objects = new Object[]{"", ""};
            NewsTag defaultInstance = NewsTag.DEFAULT_INSTANCE;
            result = new com.google.ag.du(defaultInstance, "", objects);
            break;
         case 3:
            result = new NewsTag();
            break;
         case 4:
            result = new NewsTagBuilder();
            break;
         case 5:
            result = NewsTag.DEFAULT_INSTANCE;
            break;
         case 6:
            com.google.ag.dp<NewsTag> parser = NewsTag.PARSER;
            result = parser;
            if(parser == null) {
               synchronized(NewsTag.class) {
                  parser = NewsTag.PARSER;
                  result = parser;
                  if(parser == null) {
                     parser = new com.google.ag.bm<>(NewsTag.DEFAULT_INSTANCE);
                     NewsTag.PARSER = parser;
                     result = parser;
                  }
               }
            }
            break;
         // Request numbers above 7 or below 0 land here, as does Integer.MIN_VALUE, whose
         // minus-one wraps to Integer.MAX_VALUE.
         default:
            throw new UnsupportedOperationException();
         }

         return result;
      }
   }

   static {
      // The field is assigned inside the put call, so the registered object and DEFAULT_INSTANCE
      // are one instance.
      com.google.ag.bk.ag_2.put(NewsTag.class, DEFAULT_INSTANCE = new NewsTag());
   }
}
