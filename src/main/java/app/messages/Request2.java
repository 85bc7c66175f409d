/*
 * Message type with a version and three nested messages, an UploadRequest2 source, Measurement2
 * metrics and a FilterSpec filter, built through RequestBuilder2. Method a handles all requests by
 * operation number. DEFAULT_INSTANCE is built at class load, registered in bk.ag_2, and seeds
 * builders and the parser. Query nests it as range.
 */
package app.messages;

public final class Request2 extends com.google.ag.bk<Request2, RequestBuilder2> implements com.google.ag.dh {
   /**
    * Set by the first operation 7 and reused afterwards.
    */
   private static volatile com.google.ag.dp<Request2> parser;
   public static final Request2 DEFAULT_INSTANCE = new Request2();
   public int version;
   public UploadRequest2 source;
   public Measurement2 metrics;
   public FilterSpec filter;

   static {
      // Registers the default instance with the message base class.
      com.google.ag.bk.ag_2.put(Request2.class, DEFAULT_INSTANCE);
   }

   private Request2() {}

   /**
    * Operation 1 returns 1, 2 returns null, and 3 returns a du over a four-entry fieldInfo.
    * Operation 4 returns a new Request2, 5 a new builder, 6 DEFAULT_INSTANCE and 7 the parser.
    * Operation 0 throws NullPointerException and other codes throw UnsupportedOperationException.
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
            Request2 instance = DEFAULT_INSTANCE;
            result = new com.google.ag.du(instance, "", fieldInfo);
            break;
         case 3:
            result = new Request2();
            break;
         case 4:
            result = new RequestBuilder2();
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = parser;
            if(result == null) {
               // Checking again under the class lock keeps concurrent first calls from storing
               // different parsers.
               synchronized(Request2.class) {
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
