/*
 * A message with two repeated fields, LatLngPoint segments and SizeInfo sizes, which both start
 * empty. Loading the class builds and registers the default instance. dynamicMethod maps operation
 * numbers to a constant, message info naming both element classes, a new instance, a builder, the
 * default instance, or one shared parser created on first request.
 */
package com.google.maps.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class RouteSummary extends GeneratedMessageLite<RouteSummary, RouteSummaryBuilder> implements MessageLiteOrBuilder {
   public Internal.ProtobufList<LatLngPoint> segments;
   public Internal.ProtobufList<SizeInfo> sizes;
   public static final RouteSummary defaultInstance;
   private static volatile Parser<RouteSummary> parser;

   private RouteSummary() {
      // Both lists begin as the shared empty list, so a new instance reports zero segments and
      // zero sizes instead of null.
      this.segments = (Internal.ProtobufList)ProtobufArrayList.EMPTY_LIST;
      this.sizes = (Internal.ProtobufList)ProtobufArrayList.EMPTY_LIST;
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
            // The two class entries match the element types of segments and sizes, in field order.
            Object[] objects = new Object[]{"", LatLngPoint.class, "", SizeInfo.class};
            return new RawMessageInfo(defaultInstance, "", objects);
         case 3:
            return new RouteSummary();
         case 4:
            return new RouteSummaryBuilder();
         case 5:
            return defaultInstance;
         case 6:
            obj = parser;
            if (obj == null) {
               // Lock on the class and read again, so two first callers cannot each store a
               // different parser.
               synchronized(RouteSummary.class) {
                  obj = parser;
                  if (obj == null) {
                     GeneratedMessageLite.DefaultInstanceBasedParser<RouteSummary> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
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
      defaultInstance = new RouteSummary();
      GeneratedMessageLite.defaultInstanceMap.put(RouteSummary.class, defaultInstance);
   }
}
