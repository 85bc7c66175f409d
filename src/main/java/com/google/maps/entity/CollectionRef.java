/*
 * Holds two int values, collectionType and index, in a message class with one shared empty
 * DEFAULT_INSTANCE registered under its class when loaded. Method a maps request numbers to a
 * schema, new instances, builders, the default instance and a parser that is created once and then
 * cached.
 */
package com.google.maps.entity;

public final class CollectionRef extends com.google.ag.bk<CollectionRef, CollectionRefBuilder> implements com.google.ag.dh {
   private static volatile com.google.ag.dp<CollectionRef> PARSER;
   public static final CollectionRef DEFAULT_INSTANCE = new CollectionRef();
   public int collectionType = 0;
   public int index = 0;

   static {
      // Runs after the field initializer above, so the object put under CollectionRef.class is
      // never null.
      com.google.ag.bk.ag_2.put(CollectionRef.class, DEFAULT_INSTANCE);
   }

   private CollectionRef() {
   }

   // Dispatches the generated message operations: initialization state, schema, new instances, default instance and parser.
   @Override
   protected final Object a(int method, Object arg) {
      Object result = null;
      // Request numbers shift down by one, so method 3 picks case 2. Method 0 throws a
      // NullPointerException, and any number above 7 or below 0 reaches default.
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
            // The third entry accepts a number only when NewsCollectionStatus.forNumber returns
            // non-null for it. This array and the schema are made anew on each call.
            Object[] objects = new Object[]{"", "", NewsCollectionStatus.verifier()};
            CollectionRef defaultInstance = CollectionRef.DEFAULT_INSTANCE;
            result = new com.google.ag.du(defaultInstance, "", objects);
            break;
         case 3:
            result = new CollectionRef();
            break;
         case 4:
            result = new CollectionRefBuilder();
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            com.google.ag.dp<CollectionRef> parser = PARSER;
            result = parser;
            if(parser == null) {
               synchronized(CollectionRef.class) {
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
   }
}
