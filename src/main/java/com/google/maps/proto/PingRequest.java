/*
 * PingRequest is a message without fields. One default instance is built at class load and put in
 * defaultInstanceMap under PingRequest.class. dynamicMethod then serves operations 1 to 7 from it,
 * including fresh instances, builders, message info and one shared parser.
 */
package com.google.maps.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class PingRequest extends GeneratedMessageLite<PingRequest, PingRequestBuilder> implements MessageLiteOrBuilder {
   public static final PingRequest defaultInstance;
   /**
    * Set lazily by case 6; volatile for the unlocked read.
    */
   private static volatile Parser<PingRequest> parser;

   private PingRequest() {
   }

   // Performs the generated-message operation selected by method.
   @Override
   protected final Object dynamicMethod(int method, Object tag) {
      // Cases are zero-based: dynamicMethod(6, x) reaches case 5 and returns the default instance.
      int index = method - 1;
      if (method != 0) {
         switch (index) {
            case 0:
               return (byte)1;
            case 1:
               return null;
            case 2:
               return new RawMessageInfo(defaultInstance, "", (Object[])null);
            case 3:
               return new PingRequest();
            case 4:
               return new PingRequestBuilder();
            case 5:
               return defaultInstance;
            case 6:
               // Local copy of the volatile field, so the fast path reads it only once.
               Parser<PingRequest> parser = PingRequest.parser;
               if (parser == null) {
                  synchronized(PingRequest.class) {
                     parser = PingRequest.parser;
                     if (parser == null) {
                        parser = PingRequest.parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                     }
                  }
               }

               return parser;
            default:
               throw new UnsupportedOperationException();
         }
      } else {
         // Operation 0 is not handled: throw null raises NullPointerException.
         throw null;
      }
   }

   static {
      defaultInstance = new PingRequest();
      GeneratedMessageLite.defaultInstanceMap.put(PingRequest.class, defaultInstance);
   }
}
