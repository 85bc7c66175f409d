/*
 * Config holds five public instance fields (timestamp, retries, label, level and enabled) and
 * answers runtime requests through a(int, Object), which switches on an integer code. The static
 * block builds the shared DEFAULT_INSTANCE and puts it into ag_2 under Config.class. ConfigBuilder
 * starts from that instance.
 */
package com.google.au.a.a.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Config extends bk<Config, ConfigBuilder> implements dh {
   public static final Config DEFAULT_INSTANCE;
   private static volatile dp<Config> parser;
   public long timestamp;
   private byte memoizedInitialized;
   public int retries;
   public String label;
   public int level;
   public boolean enabled;

   private Config() {
      // The value 2 differs from the 0 or 1 that case 1 stores, so case 0 shows whether anything
      // has been stored yet.
      this.memoizedInitialized = 2;
      this.label = "";
   }

   // Runtime operations: memoized init state, message info, new instance, builder, default instance, parser.
   @Override
   protected final Object a(int method, Object o) {
      if (method == 0) {
         throw null;
      }
      // Codes shift down by one before the switch, so a(7, o) reaches case 6. Codes above 7 or
      // below 0 throw UnsupportedOperationException.
      switch(method - 1) {
      case 0:
         return this.memoizedInitialized;
      case 1:
         this.memoizedInitialized = (byte)(o == null ? 0 : 1);
         return null;
      case 2:
         // The fifth entry is StateVerifier, which accepts only 0, 1 and 2.
         Object[] objects = new Object[]{"", "", "", "", StateConstants.getVerifier(), ""};
         return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new Config();
      case 4:
         return new ConfigBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         dp result = parser;
         if (result == null) {
            synchronized(Config.class) {
               result = parser;
               if (result == null) {
                  result = new bm(DEFAULT_INSTANCE);
                  parser = result;
               }
            }
         }

         return result;
      default:
         throw new UnsupportedOperationException();
      }
   }

   static {
      DEFAULT_INSTANCE = new Config();
      ag_2.put(Config.class, DEFAULT_INSTANCE);
   }
}
