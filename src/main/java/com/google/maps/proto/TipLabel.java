/*
 * Holds a message with a single text field, empty by default, with behaviour reached through the
 * dispatch method a. Static setup builds DEFAULT_INSTANCE and registers it in bk.ag_2. Method 1
 * always returns 1 and method 2 does nothing, because there is no stored init state. Method 7
 * creates the shared parser once.
 */
package com.google.maps.proto;

public final class TipLabel extends com.google.ag.bk<TipLabel, TipLabelBuilder> implements com.google.ag.dh {

   public static final TipLabel DEFAULT_INSTANCE = new TipLabel();
   private static volatile com.google.ag.dp<TipLabel> PARSER = null;
   public int bitField0_;
   public String text_;

   static {
      com.google.ag.bk.ag_2.put(TipLabel.class, DEFAULT_INSTANCE);
   }


   /**
    * Starts text_ as empty rather than null.
    */
   private TipLabel() {
      this.text_ = "";
   }

   @Override
   protected final Object a(int method, Object arg) {
      int index = method - 1;
      // Method 0 throws NullPointerException, and numbers above 7 reach
      // UnsupportedOperationException.
      if(method == 0) {
         throw null;
      } else {
         Object result;
         switch(index) {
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
            TipLabel message = new TipLabel();
            result = message;
            break;
         case 4:
            TipLabelBuilder builder = new TipLabelBuilder();
            result = builder;
            break;
         case 5:
            TipLabel instance = DEFAULT_INSTANCE;
            result = instance;
            break;
         // Double-checked locking on the class gives one shared parser.
         case 6:
            com.google.ag.dp<TipLabel> parser = PARSER;
            if(parser == null) {
               Class lock = TipLabel.class;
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
