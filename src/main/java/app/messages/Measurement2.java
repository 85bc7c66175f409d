/*
 * Message type with a float scale plus width and height, built through MeasurementBuilder2. Method
 * a handles every request by operation number. DEFAULT_INSTANCE is built at class load, registered
 * in bk.ag_2, and seeds builders and the parser. Request2 nests it as its metrics field.
 */
package app.messages;

public final class Measurement2 extends com.google.ag.bk<Measurement2, MeasurementBuilder2> implements com.google.ag.dh {
   /**
    * Set on the first operation 7 and reused by every later call.
    */
   private static volatile com.google.ag.dp<Measurement2> parser;
   public static final Measurement2 DEFAULT_INSTANCE = new Measurement2();
   public float scale;
   public int width;
   public int height;

   static {
      // Registers the default instance with the message base class.
      com.google.ag.bk.ag_2.put(Measurement2.class, DEFAULT_INSTANCE);
   }

   private Measurement2() {}

   /**
    * Operation 1 returns 1, 2 returns null, and 3 returns a du over a three-entry fieldInfo with
    * no verifier. Operation 4 returns a new Measurement2, 5 a new builder, 6 DEFAULT_INSTANCE and
    * 7 the parser. Operation 0 throws NullPointerException and other codes throw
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
            Object[] fieldInfo = new Object[]{"", "", ""};
            Measurement2 instance = DEFAULT_INSTANCE;
            result = new com.google.ag.du(instance, "", fieldInfo);
            break;
         case 3:
            result = new Measurement2();
            break;
         case 4:
            result = new MeasurementBuilder2();
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = parser;
            if(result == null) {
               // Re-reading under the class lock prevents concurrent first calls from storing
               // separate parsers.
               synchronized(Measurement2.class) {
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
