/*
 * Message type with an id, a long timestamp, a name and a payload, built through
 * SessionInfoBuilder. Method a answers every request by operation number. DEFAULT_INSTANCE is
 * created at class load, registered in bk.ag_2, and is the base for builders and the parser.
 */
package app.messages;

public final class SessionInfo extends com.google.ag.bk<SessionInfo, SessionInfoBuilder> implements com.google.ag.dh {
   /**
    * Filled on the first operation 7 and returned unchanged afterwards.
    */
   private static volatile com.google.ag.dp<SessionInfo> parser;
   public static final SessionInfo DEFAULT_INSTANCE = new SessionInfo();
   public int id;
   public long timestamp;
   public String name;
   public com.google.ag.cc payload;

   static {
      // Registers the default instance with the message base class.
      com.google.ag.bk.ag_2.put(SessionInfo.class, DEFAULT_INSTANCE);
   }

   private SessionInfo() {
      // name starts as an empty string and payload as the shared ct.b, so neither field begins as
      // null.
      this.name = "";
      this.payload = com.google.ag.ct.b;
   }

   /**
    * Operation 1 returns 1, 2 returns null, and 3 returns a du built from four fieldInfo entries.
    * Operation 4 returns a new SessionInfo, 5 a new builder, 6 DEFAULT_INSTANCE and 7 the parser.
    * Operation 0 throws NullPointerException and any other number throws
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
            Object[] fieldInfo = new Object[]{"", "", "", ""};
            SessionInfo instance = DEFAULT_INSTANCE;
            result = new com.google.ag.du(instance, "", fieldInfo);
            break;
         case 3:
            result = new SessionInfo();
            break;
         case 4:
            result = new SessionInfoBuilder();
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = parser;
            if(result == null) {
               // A second read inside the class lock stops two threads from each assigning a
               // parser.
               synchronized(SessionInfo.class) {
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
