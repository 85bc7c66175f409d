package app.messages;

/**
 * Message type whose only field, items, holds ItemEntry values, built through ItemListBuilder.
 * Method a handles every request by operation number. DEFAULT_INSTANCE is created at class load,
 * registered in bk.ag_2, and is the starting point for builders and the parser.
 */
public final class ItemList extends com.google.ag.bk<ItemList, ItemListBuilder> implements com.google.ag.dh {
   /**
    * Assigned on the first operation 7 and returned from then on.
    */
   private static volatile com.google.ag.dp<ItemList> parser;
   public static final ItemList DEFAULT_INSTANCE = new ItemList();
   public com.google.ag.ce<ItemEntry> items;

   static {
      // Registers the default instance with the message base class.
      com.google.ag.bk.ag_2.put(ItemList.class, DEFAULT_INSTANCE);
   }

   private ItemList() {
      // items starts as the shared dt.b, cast through the raw ce type to ce<ItemEntry>.
      this.items = (com.google.ag.ce<ItemEntry>) (com.google.ag.ce) com.google.ag.dt.b;
   }

   /**
    * Operation 1 returns 1, 2 returns null, and 3 returns a du whose fieldInfo names
    * ItemEntry.class as the element type. Operation 4 returns a new ItemList, 5 a new builder, 6
    * DEFAULT_INSTANCE and 7 the parser. Operation 0 throws NullPointerException and others throw
    * UnsupportedOperationException.
    */
   @Override
   protected final Object a(int operation, Object arg) {
      Object result = null;
      int methodIndex = operation - 1;
      if(operation == 0) {
         throw null;
      } else {
         switch(methodIndex) {
         case 0:
            result = Byte.valueOf((byte)1);
            break;
         case 1:
            break;
         case 2:
            Object[] fieldInfo = new Object[]{"", ItemEntry.class};
            ItemList instance = DEFAULT_INSTANCE;
            result = new com.google.ag.du(instance, "", fieldInfo);
            break;
         case 3:
            result = new ItemList();
            break;
         case 4:
            result = new ItemListBuilder();
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = parser;
            if(result == null) {
               // A repeat read under the class lock stops racing first callers from each storing a
               // parser.
               synchronized(ItemList.class) {
                  result = parser;
                  if(result == null) {
                     com.google.ag.bm newParser = new com.google.ag.bm(DEFAULT_INSTANCE);
                     result = newParser;
                     parser = newParser;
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
