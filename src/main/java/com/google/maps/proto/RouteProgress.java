/*
 * A message with start and end indexes and an Anchor summary; its message info carries StateKind's
 * verifier among its entries. At class load it builds and registers one default instance.
 * dynamicMethod maps operation numbers 1 to 7 to a constant, that info, new instances, builders,
 * the default instance and a shared parser.
 */
package com.google.maps.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class RouteProgress extends GeneratedMessageLite<RouteProgress, RouteProgressBuilder> implements MessageLiteOrBuilder {
   public int startIndex;
   public int endIndex;
   /**
    * Null on a new instance, since the constructor assigns nothing.
    */
   public Anchor summary;
   public static final RouteProgress defaultInstance;
   private static volatile Parser<RouteProgress> parser;

   private RouteProgress() {
   }

   // Performs the generated-message operation selected by method.
   @Override
   protected final Object dynamicMethod(int method, Object tag) {
      Object obj = null;
      if (method == 0) {
         throw null;
      }
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            // StateKind.stateVerifier() accepts only 0 and 1, because StateKindVerifier checks
            // StateKind.forNumber for a nonzero result.
            Object[] objects = new Object[]{"", "", StateKind.stateVerifier(), ""};
            return new RawMessageInfo(defaultInstance, "", objects);
         case 3:
            return new RouteProgress();
         case 4:
            return new RouteProgressBuilder();
         case 5:
            return defaultInstance;
         case 6:
            // Fast path without the lock; a thread synchronizes and rechecks only when no parser
            // exists yet.
            obj = parser;
            if (obj == null) {
               synchronized(RouteProgress.class) {
                  obj = parser;
                  if (obj == null) {
                     GeneratedMessageLite.DefaultInstanceBasedParser<RouteProgress> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                     parser = newParser;
                     obj = newParser;
                  }
               }
            }

            return obj;
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      defaultInstance = new RouteProgress();
      GeneratedMessageLite.defaultInstanceMap.put(RouteProgress.class, defaultInstance);
   }
}
