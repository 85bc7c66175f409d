/*
 * Holds a width, url and caption in a message class whose shared empty DEFAULT_INSTANCE is created
 * and registered in its static block. Method a returns a new schema on each call, new images,
 * builders and a parser that is built once.
 */
package com.google.maps.entity;

public final class NewsImage extends com.google.ag.bk<NewsImage, NewsImageBuilder> implements com.google.ag.dh {
   private static volatile com.google.ag.dp<NewsImage> PARSER;
   public static final NewsImage DEFAULT_INSTANCE;
   public int width = 0;
   /**
    * Both strings start empty, not null, in every new image including DEFAULT_INSTANCE.
    */
   public String url = "";
   public String caption = "";

   private NewsImage() {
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
            // Always Byte 1 here, whatever the object holds, since this class keeps no stored
            // initialization state.
            result = Byte.valueOf((byte)1);
            break;
         case 1:
            break;
         case 2:
            Object[] objects = new Object[]{"", "", ""};
            NewsImage defaultInstance = NewsImage.DEFAULT_INSTANCE;
            result = new com.google.ag.du(defaultInstance, "", objects);
            break;
         case 3:
            result = new NewsImage();
            break;
         case 4:
            result = new NewsImageBuilder();
            break;
         case 5:
            result = NewsImage.DEFAULT_INSTANCE;
            break;
         case 6:
            com.google.ag.dp<NewsImage> parser = NewsImage.PARSER;
            result = parser;
            if(parser == null) {
               synchronized(NewsImage.class) {
                  parser = NewsImage.PARSER;
                  result = parser;
                  if(parser == null) {
                     // Reached only by the one thread that finds PARSER still null while holding
                     // the lock; every later request returns the stored object.
                     parser = new com.google.ag.bm<>(NewsImage.DEFAULT_INSTANCE);
                     NewsImage.PARSER = parser;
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
      com.google.ag.bk.ag_2.put(NewsImage.class, DEFAULT_INSTANCE = new NewsImage());
   }
}
