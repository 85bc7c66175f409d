/*
 * Defines a configuration type holding a TimingRecord clientInfo, a SessionOptions limits and an
 * int maxRetries, paired with SessionConfigBuilder. Session embeds it as its config field. The
 * dispatch method caches an initialization byte through operations 1 and 2, returns the shared
 * default instance, new objects and builders, and creates one parser under a class lock.
 */
package com.google.ai.session;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.proto.records.TimingRecord;

public final class SessionConfig extends bk<SessionConfig, SessionConfigBuilder> implements dh {

   public static final SessionConfig DEFAULT_INSTANCE;
   private static volatile dp<SessionConfig> PARSER;
   /**
    * Starts at 2, which case 1 never stores, so it shows that no status has been cached yet.
    */
   private byte memoizedIsInitialized = 2;
   /**
    * Both object fields start null, as neither has an initializer.
    */
   public TimingRecord clientInfo;
   public SessionOptions limits;
   public int maxRetries;


   private SessionConfig() {
   }

   // Runtime hook; the index picks the operation (init state, message info, new instance, builder, default, parser).
   @Override
   protected final Object a(int operation, Object argument) {
      if(operation == 0) {
         throw null;
      }
      switch(operation - 1) {
      case 0:
         return Byte.valueOf(this.memoizedIsInitialized);
      case 1:
         byte initialized;
         // Any non-null argument caches 1; null caches 0, and the case returns null either way.
         if(argument != null) {
            initialized = 1;
         } else {
            initialized = 0;
         }

         Byte boxed = Byte.valueOf(initialized);
         this.memoizedIsInitialized = boxed.byteValue();
         return null;
      case 2:
         // Three string entries, matching the three data fields.
         Object[] objects = new Object[]{"", "", ""};
         return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new SessionConfig();
      case 4:
         return new SessionConfigBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         dp parser = PARSER;
         if(parser == null) {
            // The lock plus a second null check ensures that all callers get the same parser.
            synchronized(SessionConfig.class) {
               dp current = PARSER;
               parser = current;
               if(current == null) {
                  bm created = new bm(DEFAULT_INSTANCE);
                  PARSER = created;
                  parser = created;
               }
            }
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }

   static {
      SessionConfig defaultInstance = new SessionConfig();
      DEFAULT_INSTANCE = defaultInstance;
      // Stores the default instance in ag_2 keyed by SessionConfig.class.
      ag_2.put(SessionConfig.class, DEFAULT_INSTANCE);
   }
}
