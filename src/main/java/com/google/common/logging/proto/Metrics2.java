/*
 * Defines a message holding a long timestamp, a boolean and three int counters, each starting at
 * its Java default. A shared default instance made at class load is stored via ag_2.put and given
 * to MetricsBuilder2. The dispatch method a hands out that instance, fresh instances, builders and
 * a lazily built parser.
 */
package com.google.common.logging.proto;

public final class Metrics2 extends com.google.ag.bk<Metrics2, MetricsBuilder2> implements com.google.ag.dh {
   private static volatile com.google.ag.dp<Metrics2> PARSER;
   /**
    * Built during static initialization, ahead of the static block, so the value passed to put is
    * already set.
    */
   public static final Metrics2 DEFAULT_INSTANCE = new Metrics2();
   public int bitField0_;
   public long timestamp_;
   public boolean enabled_;
   public int offset_;
   public int limit_;
   public int retries_;

   static {
      com.google.ag.bk.ag_2.put(Metrics2.class, com.google.common.logging.proto.Metrics2.DEFAULT_INSTANCE);
   }

   private Metrics2() {
      super();
   }

   @Override
   protected final Object a(final int method, final Object arg) {
      Object result = null;
      final int index = method - 1;
      // 0 is rejected by throw null, raising NullPointerException; values above 7 fall to the
      // default case.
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
            return new com.google.ag.du(Metrics2.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "" });
         }
         case 3: {
            return new com.google.common.logging.proto.Metrics2();
         }
         case 4: {
            return new com.google.common.logging.proto.MetricsBuilder2();
         }
         case 5: {
            return com.google.common.logging.proto.Metrics2.DEFAULT_INSTANCE;
         }
         case 6: {
            // Reads the volatile field once without locking; only a null result takes the lock and
            // checks again before creating the parser.
            result = com.google.common.logging.proto.Metrics2.PARSER;
            if (result == null) {
               synchronized (Metrics2.class) {
                  result = com.google.common.logging.proto.Metrics2.PARSER;
                  if (result == null) {
                     com.google.ag.bm parser = new com.google.ag.bm<>(Metrics2.DEFAULT_INSTANCE);
                     result = parser;
                     com.google.common.logging.proto.Metrics2.PARSER = parser;
                  }
               }
            }
            return result;
         }
      }
   }
}
