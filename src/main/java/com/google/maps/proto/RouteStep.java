/*
 * A message with a stepIndex, a durationSeconds count and an Event instruction; its message info
 * includes ModeKind's verifier. The static block creates and registers the default instance.
 * dynamicMethod returns, per operation number, a constant, that info, instances, builders or a
 * lazily created parser.
 */
package com.google.maps.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class RouteStep extends GeneratedMessageLite<RouteStep, RouteStepBuilder> implements MessageLiteOrBuilder {
   public int stepIndex;
   public int durationSeconds;
   /**
    * Null until assigned, because the empty constructor sets no field.
    */
   public Event instruction;
   public static final RouteStep defaultInstance;
   private static volatile Parser<RouteStep> parser;

   private RouteStep() {
   }

   // Performs the generated-message operation selected by method.
   @Override
   protected final Object dynamicMethod(int method, Object tag) {
      Object obj = null;
      if (method == 0) {
         // There is no case for 0: throw null raises NullPointerException.
         throw null;
      }
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            // ModeKind.modeVerifier() returns the singleton whose isInRange accepts 0, 1 and 2.
            Object[] objects = new Object[]{"", "", ModeKind.modeVerifier(), ""};
            return new RawMessageInfo(defaultInstance, "", objects);
         case 3:
            return new RouteStep();
         case 4:
            return new RouteStepBuilder();
         case 5:
            return defaultInstance;
         case 6:
            obj = parser;
            // Double-checked creation: later calls take the volatile read and skip synchronization
            // entirely.
            if (obj == null) {
               synchronized(RouteStep.class) {
                  obj = parser;
                  if (obj == null) {
                     GeneratedMessageLite.DefaultInstanceBasedParser<RouteStep> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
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
      defaultInstance = new RouteStep();
      GeneratedMessageLite.defaultInstanceMap.put(RouteStep.class, defaultInstance);
   }
}
