/*
 * A message with no fields whose single default instance is created and registered in the class
 * map at load time. dynamicMethod maps an operation number to that instance, a new instance, a
 * builder, message info or a shared parser that it builds lazily.
 */
package com.google.maps.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class EmptyResponse extends GeneratedMessageLite<EmptyResponse, EmptyResponseBuilder> implements MessageLiteOrBuilder {
   public static final EmptyResponse defaultInstance;
   private static volatile Parser<EmptyResponse> parser;

   private EmptyResponse() {
   }

   // Performs the generated-message operation selected by method.
   @Override
   protected final Object dynamicMethod(int method, Object tag) {
      // Zero-based case index: method 1 maps to case 0, and method 7 maps to case 6, the parser.
      int index = method - 1;
      if (method != 0) {
         switch (index) {
            case 0:
               return (byte)1;
            case 1:
               return null;
            case 2:
               // Passes a null objects array, where EmptyRequest passes an empty one.
               return new RawMessageInfo(defaultInstance, "", (Object[])null);
            case 3:
               return new EmptyResponse();
            case 4:
               return new EmptyResponseBuilder();
            case 5:
               return defaultInstance;
            case 6:
               Parser<EmptyResponse> parser = EmptyResponse.parser;
               // Unlocked fast path; the second check under the class lock keeps two racing
               // threads from each storing a parser.
               if (parser == null) {
                  synchronized(EmptyResponse.class) {
                     parser = EmptyResponse.parser;
                     if (parser == null) {
                        parser = EmptyResponse.parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                     }
                  }
               }

               return parser;
            default:
               throw new UnsupportedOperationException();
         }
      } else {
         throw null;
      }
   }

   static {
      defaultInstance = new EmptyResponse();
      GeneratedMessageLite.defaultInstanceMap.put(EmptyResponse.class, defaultInstance);
   }
}
