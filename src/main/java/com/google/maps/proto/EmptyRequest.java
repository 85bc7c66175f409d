/*
 * A message type with no fields. One default instance is built and registered when the class
 * loads, and dynamicMethod hands out that instance, fresh instances, builders, message info and a
 * shared parser on request.
 */
package com.google.maps.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class EmptyRequest extends GeneratedMessageLite<EmptyRequest, EmptyRequestBuilder> implements MessageLiteOrBuilder {
   /**
    * Created once in the static block; builders and the parser are all seeded from it.
    */
   public static final EmptyRequest defaultInstance;
   /**
    * Volatile so that a parser stored under the lock is visible to threads that read it without
    * locking.
    */
   private static volatile Parser<EmptyRequest> parser;

   private EmptyRequest() {
   }

   // Performs the generated-message operation selected by method.
   @Override
   protected final Object dynamicMethod(int method, Object tag) {
      Object obj = null;
      if (method == 0) {
         // Method 0 is not served: throw null raises a NullPointerException.
         throw null;
      }
      // Shifts to zero-based cases: method 1 hits case 0, and method 7 hits case 6 and yields the
      // parser.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            Object[] objects = new Object[0];
            return new RawMessageInfo(defaultInstance, "", objects);
         case 3:
            return new EmptyRequest();
         case 4:
            return new EmptyRequestBuilder();
         case 5:
            return defaultInstance;
         case 6:
            obj = parser;
            if (obj == null) {
               synchronized(EmptyRequest.class) {
                  obj = parser;
                  if (obj == null) {
                     GeneratedMessageLite.DefaultInstanceBasedParser<EmptyRequest> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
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
      defaultInstance = new EmptyRequest();
      GeneratedMessageLite.defaultInstanceMap.put(EmptyRequest.class, defaultInstance);
   }
}
