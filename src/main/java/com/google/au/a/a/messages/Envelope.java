/*
 * Envelope pairs an int size with a nested Trip in details and handles runtime requests in a(int,
 * Object), switching on the code minus one. DEFAULT_INSTANCE is made in the static block and
 * registered in ag_2 under Envelope.class, and EnvelopeBuilder starts from it.
 */
package com.google.au.a.a.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Envelope extends bk<Envelope, EnvelopeBuilder> implements dh {
   public static final Envelope DEFAULT_INSTANCE;
   private static volatile dp<Envelope> parser;
   private byte memoizedInitialized;
   public int size;
   public Trip details;

   private Envelope() {
      // No field besides memoizedInitialized is set, so details stays null and size stays 0 until
      // assigned.
      this.memoizedInitialized = 2;
   }

   // Runtime operations: memoized init state, message info, new instance, builder, default instance, parser.
   @Override
   protected final Object a(int method, Object o) {
      if (method == 0) {
         throw null;
      }
      switch(method - 1) {
      case 0:
         return this.memoizedInitialized;
      case 1:
         this.memoizedInitialized = (byte)(o == null ? 0 : 1);
         return null;
      case 2:
         Object[] objects = new Object[]{"", ""};
         return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new Envelope();
      case 4:
         return new EnvelopeBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // This is double-checked locking. The volatile read skips the lock once parser is set,
         // and the re-read inside the lock stops two racing threads from each storing a bm.
         dp result = parser;
         if (result == null) {
            synchronized(Envelope.class) {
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
      DEFAULT_INSTANCE = new Envelope();
      ag_2.put(Envelope.class, DEFAULT_INSTANCE);
   }
}
