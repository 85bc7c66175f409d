/*
 * Message type with flags, startIndex, endIndex and values fields, built through
 * FilterSpecBuilder. Every request goes through method a, keyed by an operation number.
 * DEFAULT_INSTANCE is created at class load, registered in bk.ag_2, and is what builders and the
 * parser start from.
 */
package app.messages;

public final class FilterSpec extends com.google.ag.bk<FilterSpec, FilterSpecBuilder> implements com.google.ag.dh {
   /**
    * Set on the first operation 7 and returned unchanged after that.
    */
   private static volatile com.google.ag.dp<FilterSpec> parser;
   public static final FilterSpec DEFAULT_INSTANCE = new FilterSpec();
   public int flags;
   public int startIndex;
   public int endIndex;
   public com.google.ag.bz values;

   static {
      // Registers the default instance with the message base class.
      com.google.ag.bk.ag_2.put(FilterSpec.class, DEFAULT_INSTANCE);
   }

   private FilterSpec() {
      // values starts as the shared bs.b rather than null.
      this.values = com.google.ag.bs.b;
   }

   /**
    * Operation n selects case n-1. Operation 1 returns 1, 2 returns null, and 3 returns a du built
    * from fieldInfo, which carries FilterModeEnum's verifier. Operation 4 returns a new
    * FilterSpec, 5 a new builder, 6 DEFAULT_INSTANCE and 7 the parser. Operation 0 throws
    * NullPointerException and any other code throws UnsupportedOperationException.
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
            Object[] fieldInfo = new Object[]{"", "", FilterModeEnum.getVerifier(), "", ""};
            FilterSpec instance = DEFAULT_INSTANCE;
            result = new com.google.ag.du(instance, "", fieldInfo);
            break;
         case 3:
            result = new FilterSpec();
            break;
         case 4:
            result = new FilterSpecBuilder();
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = parser;
            if(result == null) {
               // Re-reading parser under the class lock stops two threads from each storing a
               // parser of their own.
               synchronized(FilterSpec.class) {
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
