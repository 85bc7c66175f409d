/*
 * Message type with a millisecond timestamp, a kind and a size, built through TimedEventBuilder.
 * Method a handles every request by operation number. DEFAULT_INSTANCE is made at class load,
 * registered in bk.ag_2, and seeds builders and the parser.
 */
package app.messages;

public final class TimedEvent extends com.google.ag.bk<TimedEvent, TimedEventBuilder> implements com.google.ag.dh {
   /**
    * Created on the first operation 7, then shared by later calls.
    */
   private static volatile com.google.ag.dp<TimedEvent> parser;
   public static final TimedEvent DEFAULT_INSTANCE = new TimedEvent();
   public long timestampMillis;
   public int kind;
   public int size;

   static {
      // Registers the default instance with the message base class.
      com.google.ag.bk.ag_2.put(TimedEvent.class, DEFAULT_INSTANCE);
   }

   private TimedEvent() {}

   /**
    * Operation 1 returns 1 and 2 returns null. Operation 3 returns a du whose fieldInfo ends with
    * the verifier from Level2.internalValueVerifier. Operation 4 returns a new TimedEvent, 5 a new
    * builder, 6 DEFAULT_INSTANCE and 7 the parser. Operation 0 throws NullPointerException and
    * other codes throw UnsupportedOperationException.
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
            Object[] fieldInfo = new Object[]{"", "", "", Level2.internalValueVerifier()};
            TimedEvent instance = DEFAULT_INSTANCE;
            result = new com.google.ag.du(instance, "", fieldInfo);
            break;
         case 3:
            result = new TimedEvent();
            break;
         case 4:
            result = new TimedEventBuilder();
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = parser;
            if(result == null) {
               // Re-reading parser under the class lock keeps racing first calls from installing
               // two parsers.
               synchronized(TimedEvent.class) {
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
