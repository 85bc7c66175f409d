/*
 * A message holding one repeated field, routes, of RouteStep messages. Loading the class creates
 * and registers its default instance. dynamicMethod returns a constant, message info naming
 * RouteStep, a fresh RouteList, a RouteListBuilder, the default instance, or the one parser that
 * it creates lazily under the class lock.
 */
package com.google.maps.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class RouteList extends GeneratedMessageLite<RouteList, RouteListBuilder> implements MessageLiteOrBuilder {
   public Internal.ProtobufList<RouteStep> routes;
   public static final RouteList defaultInstance;
   private static volatile Parser<RouteList> parser;

   private RouteList() {
      // Starts as the shared empty list, so a new RouteList has zero routes rather than a null
      // list.
      this.routes = (Internal.ProtobufList)ProtobufArrayList.EMPTY_LIST;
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
            // RouteStep.class appears here, matching the element type of routes.
            Object[] objects = new Object[]{"", RouteStep.class};
            return new RawMessageInfo(defaultInstance, "", objects);
         case 3:
            return new RouteList();
         case 4:
            return new RouteListBuilder();
         case 5:
            return defaultInstance;
         case 6:
            obj = parser;
            if (obj == null) {
               // Recheck under the lock: a thread that lost the race returns the parser the winner
               // stored.
               synchronized(RouteList.class) {
                  obj = parser;
                  if (obj == null) {
                     GeneratedMessageLite.DefaultInstanceBasedParser<RouteList> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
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
      defaultInstance = new RouteList();
      GeneratedMessageLite.defaultInstanceMap.put(RouteList.class, defaultInstance);
   }
}
