/*
 * Message type with no data fields, built through PingBuilder. Unlike the other types here, it
 * keeps an initialized byte that operations 1 and 2 read and write. DEFAULT_INSTANCE is created at
 * class load and registered in bk.ag_2.
 */
package app.messages;

public final class Ping extends com.google.ag.bk<Ping, PingBuilder> implements com.google.ag.dh {
   private static volatile com.google.ag.dp<Ping> parser;
   public static final Ping DEFAULT_INSTANCE = new Ping();
   /**
    * Starts at 2; only operation 2 replaces it, with 0 or 1.
    */
   private byte initialized;

   static {
      // Registers the default instance with the message base class.
      com.google.ag.bk.ag_2.put(Ping.class, DEFAULT_INSTANCE);
   }

   private Ping() {
      this.initialized = (byte)2;
   }

   /**
    * Operation 1 returns initialized, and 2 stores 0 when arg is null and 1 otherwise. So after
    * a(2, null), a(1, null) returns 0. Operations 3 to 7 return a du, a new Ping, a new builder,
    * DEFAULT_INSTANCE and the parser.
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
            result = Byte.valueOf(this.initialized);
            break;
         case 1:
            this.initialized = (byte)(arg == null?0:1);
            break;
         case 2:
            Object[] fieldInfo = new Object[0];
            Ping instance = DEFAULT_INSTANCE;
            result = new com.google.ag.du(instance, "", fieldInfo);
            break;
         case 3:
            result = new Ping();
            break;
         case 4:
            result = new PingBuilder();
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = parser;
            if(result == null) {
               // The second read inside the class lock keeps two threads from both installing a
               // parser.
               synchronized(Ping.class) {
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
