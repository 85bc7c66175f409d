/*
 * Defines a message carrying one boolean enabled_ that starts false. Loading the class creates the
 * default instance and stores it via ag_2.put. The dispatch method a returns a fixed byte, null, a
 * new com.google.ag.du per call, fresh instances, builders, the default instance, or a parser made
 * once.
 */
package com.google.common.logging.proto;

public final class Status3 extends com.google.ag.bk<Status3, StatusBuilder> implements com.google.ag.dh {
   private static volatile com.google.ag.dp<Status3> PARSER;
   /**
    * Created before the static block runs, since static initialization follows source order.
    */
   public static final Status3 DEFAULT_INSTANCE = new Status3();
   public int bitField0_;
   public boolean enabled_;

   static {
      com.google.ag.bk.ag_2.put(Status3.class, com.google.common.logging.proto.Status3.DEFAULT_INSTANCE);
   }

   private Status3() {
      super();
   }

   @Override
   protected final Object a(final int method, final Object arg) {
      Object result = null;
      final int index = method - 1;
      // Selector 0 throws NullPointerException via throw null; anything beyond 7 throws
      // UnsupportedOperationException.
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
            return new com.google.ag.du(com.google.common.logging.proto.Status3.DEFAULT_INSTANCE, "", new Object[] { "", "" });
         }
         case 3: {
            return new com.google.common.logging.proto.Status3();
         }
         case 4: {
            return new com.google.common.logging.proto.StatusBuilder();
         }
         case 5: {
            return com.google.common.logging.proto.Status3.DEFAULT_INSTANCE;
         }
         case 6: {
            // Double-checked locking on Status3.class keeps a single parser; volatile publishes it
            // to threads that skip the lock.
            result = com.google.common.logging.proto.Status3.PARSER;
            if (result == null) {
               synchronized (Status3.class) {
                  result = com.google.common.logging.proto.Status3.PARSER;
                  if (result == null) {
                     com.google.ag.bm parser = new com.google.ag.bm<>(Status3.DEFAULT_INSTANCE);
                     result = parser;
                     com.google.common.logging.proto.Status3.PARSER = parser;
                  }
               }
            }
            return result;
         }
      }
   }
}
