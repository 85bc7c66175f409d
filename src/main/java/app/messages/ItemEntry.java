package app.messages;

import app.proto.code.ResultCode;

/**
 * Message type holding a weight, a code and a nested LatencySample, built through
 * ItemEntryBuilder. One method, a, serves all requests by operation number. DEFAULT_INSTANCE is
 * made at class load, registered in bk.ag_2, and seeds builders and the parser. ItemList holds
 * entries of this type.
 */
public final class ItemEntry extends com.google.ag.bk<ItemEntry, ItemEntryBuilder> implements com.google.ag.dh {
   /**
    * Created by the first operation 7, then reused.
    */
   private static volatile com.google.ag.dp<ItemEntry> parser;
   public static final ItemEntry DEFAULT_INSTANCE = new ItemEntry();
   public int weight;
   public int code;
   public LatencySample info;

   static {
      // Registers the default instance with the message base class.
      com.google.ag.bk.ag_2.put(ItemEntry.class, DEFAULT_INSTANCE);
   }

   private ItemEntry() {}

   /**
    * Operation 1 returns 1, 2 returns null, and 3 returns a du whose fieldInfo includes
    * ResultCode's verifier. Operation 4 returns a new ItemEntry, 5 a new builder, 6
    * DEFAULT_INSTANCE and 7 the parser. Operation 0 throws NullPointerException and any other
    * number throws UnsupportedOperationException.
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
            Object[] fieldInfo = new Object[]{"", "", ResultCode.getVerifier(), ""};
            ItemEntry instance = DEFAULT_INSTANCE;
            result = new com.google.ag.du(instance, "", fieldInfo);
            break;
         case 3:
            result = new ItemEntry();
            break;
         case 4:
            result = new ItemEntryBuilder();
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = parser;
            if(result == null) {
               // Checking parser again inside the class lock prevents two threads from both
               // installing a parser.
               synchronized(ItemEntry.class) {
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
