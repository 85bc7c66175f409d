package app.messages;

/**
 * Message type with flags, order, a nested Request2 range and a limit, built through QueryBuilder.
 * Method a serves every request by operation number. DEFAULT_INSTANCE is made at class load,
 * registered in bk.ag_2, and is where builders and the parser start.
 */
public final class Query extends com.google.ag.bk<Query, QueryBuilder> implements com.google.ag.dh {
   /**
    * Assigned on the first operation 7, then shared.
    */
   private static volatile com.google.ag.dp<Query> parser;
   public static final Query DEFAULT_INSTANCE = new Query();
   public int flags;
   public int order;
   public Request2 range;
   public int limit;

   static {
      // Registers the default instance with the message base class.
      com.google.ag.bk.ag_2.put(Query.class, DEFAULT_INSTANCE);
   }

   private Query() {
      // order starts at 1 instead of Java's default 0, so a new Query and DEFAULT_INSTANCE both
      // carry 1.
      this.order = 1;
   }

   /**
    * Operation 1 returns 1, 2 returns null, and 3 returns a du whose fieldInfo carries
    * StatusEnum's verifier. Operation 4 returns a new Query, 5 a new builder, 6 DEFAULT_INSTANCE
    * and 7 the parser. Operation 0 throws NullPointerException and any other number throws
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
            Object[] fieldInfo = new Object[]{"", "", StatusEnum.getVerifier(), "", ""};
            Query instance = DEFAULT_INSTANCE;
            result = new com.google.ag.du(instance, "", fieldInfo);
            break;
         case 3:
            result = new Query();
            break;
         case 4:
            result = new QueryBuilder();
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = parser;
            if(result == null) {
               // The repeat check under the class lock stops racing callers from each storing a
               // parser.
               synchronized(Query.class) {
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
