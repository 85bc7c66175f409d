/*
 * Heartbeat is a message with no fields. Its static block creates the one default instance and
 * registers it by class. dynamicMethod returns, per operation number, a constant, that instance, a
 * new instance, a builder, message info, or a parser that is built once and then reused.
 */
package com.google.maps.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Heartbeat extends GeneratedMessageLite<Heartbeat, HeartbeatBuilder> implements MessageLiteOrBuilder {
   public static final Heartbeat defaultInstance;
   /**
    * Written once under the class lock and read without it; volatile makes that unlocked read see
    * a fully built parser.
    */
   private static volatile Parser<Heartbeat> parser;

   private Heartbeat() {
   }

   // Performs the generated-message operation selected by method.
   @Override
   protected final Object dynamicMethod(int method, Object tag) {
      int index = method - 1;
      if (method != 0) {
         switch (index) {
            case 0:
               // Method 1 always answers (byte)1 for this type.
               return (byte)1;
            case 1:
               return null;
            case 2:
               return new RawMessageInfo(defaultInstance, "", (Object[])null);
            case 3:
               return new Heartbeat();
            case 4:
               return new HeartbeatBuilder();
            case 5:
               return defaultInstance;
            case 6:
               Parser<Heartbeat> parser = Heartbeat.parser;
               if (parser == null) {
                  synchronized(Heartbeat.class) {
                     parser = Heartbeat.parser;
                     if (parser == null) {
                        parser = Heartbeat.parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                     }
                  }
               }

               return parser;
            default:
               throw new UnsupportedOperationException();
         }
      } else {
         // Method 0 raises NullPointerException through throw null; numbers above 7 throw
         // UnsupportedOperationException.
         throw null;
      }
   }

   static {
      defaultInstance = new Heartbeat();
      GeneratedMessageLite.defaultInstanceMap.put(Heartbeat.class, defaultInstance);
   }
}
