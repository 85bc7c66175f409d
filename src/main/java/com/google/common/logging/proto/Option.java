/*
 * Defines a message with two booleans and an int position. The private constructor sets position_
 * to -1, so a fresh or default instance reports -1 rather than 0. The default instance is built at
 * class load and stored via ag_2.put. The dispatch method a hands it out along with new instances,
 * builders and a parser created once.
 */
package com.google.common.logging.proto;

public final class Option extends com.google.ag.bk<Option, OptionBuilder> implements com.google.ag.dh {
   private static volatile com.google.ag.dp<Option> PARSER;
   public static final Option DEFAULT_INSTANCE = new Option();
   public int bitField0_;
   public boolean enabled_;
   public boolean visible_;
   public int position_;

   static {
      // Placed after the DEFAULT_INSTANCE initializer; static initialization runs in source order,
      // so the instance already exists here.
      com.google.ag.bk.ag_2.put(Option.class, com.google.common.logging.proto.Option.DEFAULT_INSTANCE);
   }

   private Option() {
      super();
      this.position_ = -1;
   }

   @Override
   protected final Object a(final int method, final Object arg) {
      Object result = null;
      final int index = method - 1;
      if (method == 0) {
         throw null;
      }
      switch (index) {
         default: {
            throw new UnsupportedOperationException();
         }
         case 0: {
            result = (byte) 1;
            return result;
         }
         case 1: {
            return null;
         }
         case 2: {
            return new com.google.ag.du(com.google.common.logging.proto.Option.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
         }
         case 3: {
            return new com.google.common.logging.proto.Option();
         }
         case 4: {
            return new com.google.common.logging.proto.OptionBuilder();
         }
         case 5: {
            return com.google.common.logging.proto.Option.DEFAULT_INSTANCE;
         }
         case 6: {
            // Double-checked locking on Option.class keeps one parser per class; volatile makes
            // the stored parser visible to threads that skip the lock.
            result = com.google.common.logging.proto.Option.PARSER;
            if (result == null) {
               synchronized (Option.class) {
                  result = com.google.common.logging.proto.Option.PARSER;
                  if (result == null) {
                     com.google.ag.bm parser = new com.google.ag.bm<>(Option.DEFAULT_INSTANCE);
                     result = parser;
                     com.google.common.logging.proto.Option.PARSER = parser;
                  }
               }
            }
            return result;
         }
      }
   }
}
