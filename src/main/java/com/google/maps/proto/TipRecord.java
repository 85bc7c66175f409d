/*
 * Holds a message with a single long timestamp_, starting at 0, whose builder type is
 * LegacyTileBuilder. Static setup registers DEFAULT_INSTANCE in bk.ag_2. The dispatch method a
 * serves method numbers 1 to 7: init state 1, a no-op, the field info, a new message, a new
 * LegacyTileBuilder, the default instance and one shared parser.
 */
package com.google.maps.proto;

public final class TipRecord extends com.google.ag.bk<TipRecord, LegacyTileBuilder> implements com.google.ag.dh {

   public static final TipRecord DEFAULT_INSTANCE = new TipRecord();
   private static volatile com.google.ag.dp<TipRecord> PARSER = null;
   public int bitField0_;
   public long timestamp_;

   static {
      com.google.ag.bk.ag_2.put(TipRecord.class, DEFAULT_INSTANCE);
   }


   private TipRecord() {
      super();
   }

   @Override
   protected final Object a(int method, Object arg) {
      int index = method - 1;
      // Method 0 throws NullPointerException.
      if(method == 0) {
         throw null;
      } else {
         Object result;
         switch(index) {
         // Always 1, because no init state is stored here.
         case 0:
            result = (byte) 1;
            break;
         case 1:
            result = null;
            break;
         // The field-info array holds two strings.
         case 2:
            Object[] objects = new Object[]{"", ""};
            com.google.ag.du info = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
            result = info;
            break;
         case 3:
            TipRecord message = new TipRecord();
            result = message;
            break;
         // Returns a LegacyTileBuilder, the builder type named in the class declaration.
         case 4:
            LegacyTileBuilder builder = new LegacyTileBuilder();
            result = builder;
            break;
         case 5:
            TipRecord instance = DEFAULT_INSTANCE;
            result = instance;
            break;
         // Double-checked locking on the class creates the parser at most once.
         case 6:
            com.google.ag.dp<TipRecord> parser = PARSER;
            if(parser == null) {
               Class lock = TipRecord.class;
               synchronized(lock) {
                  parser = PARSER;
                  if(parser == null) {
                     com.google.ag.bm created = new com.google.ag.bm(DEFAULT_INSTANCE);
                     PARSER = created;
                     parser = created;
                  }
               }
            }

            result = parser;
            break;
         default:
            throw new UnsupportedOperationException();
         }

         return result;
      }
   }

}
