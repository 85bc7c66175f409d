/*
 * Message type with count and level fields, built through HeaderBuilder. Method a answers every
 * request according to an operation number. DEFAULT_INSTANCE is built at class load, registered in
 * bk.ag_2, and passed to new builders and to the parser.
 */
package app.messages;

public final class Header extends com.google.ag.bk<Header, HeaderBuilder> implements com.google.ag.dh {
   /**
    * Filled on the first operation 7 and shared by every later call.
    */
   private static volatile com.google.ag.dp<Header> parser;
   public static final Header DEFAULT_INSTANCE = new Header();
   public int count;
   public int level;

   static {
      // Registers the default instance with the message base class.
      com.google.ag.bk.ag_2.put(Header.class, DEFAULT_INSTANCE);
   }

   private Header() {}

   /**
    * Case n-1 handles operation n. Operation 1 returns 1, 2 returns null, and 3 returns a du whose
    * fieldInfo carries LevelEnum's verifier. Operation 4 returns a new Header, 5 a new
    * HeaderBuilder, 6 DEFAULT_INSTANCE and 7 the parser. Operation 0 throws NullPointerException
    * and other codes throw UnsupportedOperationException.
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
            Object[] fieldInfo = new Object[]{"", "", LevelEnum.getVerifier()};
            Header instance = DEFAULT_INSTANCE;
            result = new com.google.ag.du(instance, "", fieldInfo);
            break;
         case 3:
            result = new Header();
            break;
         case 4:
            result = new HeaderBuilder();
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = parser;
            if(result == null) {
               // The second read under the class lock keeps concurrent first calls from storing
               // different parsers.
               synchronized(Header.class) {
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
