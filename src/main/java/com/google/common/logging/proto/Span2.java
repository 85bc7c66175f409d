/*
 * Defines a message with a single int value_ starting at 0. The default instance is created when
 * the class loads and stored via ag_2.put. The dispatch method a maps selectors 1 to 7 to a fixed
 * byte, null, a new com.google.ag.du, a fresh instance, a builder, the default instance, or a
 * parser built once.
 */
package com.google.common.logging.proto;

public final class Span2 extends com.google.ag.bk<Span2, SpanBuilder2> implements com.google.ag.dh {
   private static volatile com.google.ag.dp<Span2> PARSER;
   public static final Span2 DEFAULT_INSTANCE = new Span2();
   public int bitField0_;
   public int value_;

   static {
      // Runs after DEFAULT_INSTANCE is set, since static initializers execute top to bottom.
      com.google.ag.bk.ag_2.put(Span2.class, com.google.common.logging.proto.Span2.DEFAULT_INSTANCE);
   }

   private Span2() {
      super();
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
            return new com.google.ag.du(Span2.DEFAULT_INSTANCE, "", new Object[] { "", "" });
         }
         case 3: {
            return new com.google.common.logging.proto.Span2();
         }
         case 4: {
            return new com.google.common.logging.proto.SpanBuilder2();
         }
         case 5: {
            return com.google.common.logging.proto.Span2.DEFAULT_INSTANCE;
         }
         case 6: {
            // Double-checked locking on Span2.class; the volatile PARSER lets threads skip the
            // lock once a parser exists.
            result = com.google.common.logging.proto.Span2.PARSER;
            if (result == null) {
               synchronized (Span2.class) {
                  result = com.google.common.logging.proto.Span2.PARSER;
                  if (result == null) {
                     com.google.ag.bm parser = new com.google.ag.bm<>(Span2.DEFAULT_INSTANCE);
                     result = parser;
                     com.google.common.logging.proto.Span2.PARSER = parser;
                  }
               }
            }
            return result;
         }
      }
   }
}
