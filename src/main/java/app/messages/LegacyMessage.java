/*
 * Deprecated message type with no fields, built through LegacyMessageBuilder. Method a still
 * answers every operation number the other message types here answer. DEFAULT_INSTANCE is created
 * at class load, registered in bk.ag_2, and passed to builders and the parser.
 */
package app.messages;

@Deprecated
public final class LegacyMessage extends com.google.ag.bk<LegacyMessage, LegacyMessageBuilder> implements com.google.ag.dh {
   /**
    * Created on the first operation 7 and shared afterwards.
    */
   private static volatile com.google.ag.dp<LegacyMessage> parser;
   public static final LegacyMessage DEFAULT_INSTANCE = new LegacyMessage();

   static {
      // Registers the default instance with the message base class.
      com.google.ag.bk.ag_2.put(LegacyMessage.class, DEFAULT_INSTANCE);
   }

   private LegacyMessage() {}

   /**
    * Operation 1 returns 1 and 2 returns null. Operation 3 returns a du over an empty fieldInfo
    * array, since the type has no fields. Operation 4 returns a new instance, 5 a new builder, 6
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
            Object[] fieldInfo = new Object[0];
            LegacyMessage instance = DEFAULT_INSTANCE;
            result = new com.google.ag.du(instance, "", fieldInfo);
            break;
         case 3:
            result = new LegacyMessage();
            break;
         case 4:
            result = new LegacyMessageBuilder();
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = parser;
            if(result == null) {
               // The second check inside the class lock keeps two threads from each assigning a
               // parser.
               synchronized(LegacyMessage.class) {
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
