/*
 * Defines a message of flag and counter fields, all starting at Java defaults because the private
 * constructor sets none of them. One default instance is made at class load and stored through
 * ag_2.put. The dispatch method a then hands it out, creates new instances and builders on
 * request, and builds one parser lazily under a lock on the class.
 */
package com.google.common.logging.proto;

public final class FeatureFlags extends com.google.ag.bk<FeatureFlags, FeatureFlagsBuilder> implements com.google.ag.dh {
   private static volatile com.google.ag.dp<FeatureFlags> PARSER;
   public static final FeatureFlags DEFAULT_INSTANCE = new FeatureFlags();
   public int bitField0_;
   public int type_;
   public boolean cached_;
   public boolean batched_;
   public boolean paused_;
   public boolean urgent_;
   public int code_;
   public boolean frozen_;
   public int update_;
   public boolean debug_;
   public boolean verbose_;
   public int retry_;
   public boolean primary_;

   static {
      // Must stay below the DEFAULT_INSTANCE declaration; static initializers run in source order,
      // so moving this block up would store null.
      com.google.ag.bk.ag_2.put(FeatureFlags.class, com.google.common.logging.proto.FeatureFlags.DEFAULT_INSTANCE);
   }

   private FeatureFlags() {
      super();
   }

   @Override
   protected final Object a(final int method, final Object arg) {
      Object result = null;
      final int index = method - 1;
      // A selector of 0 is rejected before the switch by throwing null, which surfaces as
      // NullPointerException.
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
            return new com.google.ag.du(com.google.common.logging.proto.FeatureFlags.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "", "", "", "", "", "", "" });
         }
         case 3: {
            return new com.google.common.logging.proto.FeatureFlags();
         }
         case 4: {
            return new com.google.common.logging.proto.FeatureFlagsBuilder();
         }
         case 5: {
            return com.google.common.logging.proto.FeatureFlags.DEFAULT_INSTANCE;
         }
         case 6: {
            // Reads without locking first, so callers skip synchronization once the parser exists;
            // the repeat read under the lock keeps racing threads from each creating one.
            result = com.google.common.logging.proto.FeatureFlags.PARSER;
            if (result == null) {
               synchronized (FeatureFlags.class) {
                  result = com.google.common.logging.proto.FeatureFlags.PARSER;
                  if (result == null) {
                     com.google.ag.bm parser = new com.google.ag.bm<>(FeatureFlags.DEFAULT_INSTANCE);
                     result = parser;
                     com.google.common.logging.proto.FeatureFlags.PARSER = parser;
                  }
               }
            }
            return result;
         }
      }
   }
}
