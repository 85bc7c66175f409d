/*
 * A message holding an int index and a LatLng2 position. Loading the class creates and registers
 * one default instance, which seeds builders, the parser and the DEFAULT_INSTANCE alias.
 * dynamicMethod dispatches on an operation number from 1 to 7.
 */
package com.google.maps.proto;

import com.google.maps.entity.LatLng2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class LatLngPoint extends GeneratedMessageLite<LatLngPoint, LatLngPointBuilder> implements MessageLiteOrBuilder {
   public int index;
   /**
    * Starts null on every new instance, because the constructor leaves it unassigned.
    */
   public LatLng2 position;
   public static final LatLngPoint defaultInstance;
   private static volatile Parser<LatLngPoint> parser;

   private LatLngPoint() {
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
            Object[] objects = new Object[]{"", ""};
            return new RawMessageInfo(defaultInstance, "", objects);
         case 3:
            return new LatLngPoint();
         case 4:
            return new LatLngPointBuilder();
         case 5:
            return defaultInstance;
         case 6:
            obj = parser;
            // Unlocked check first; the recheck inside synchronized makes sure only one parser is
            // ever stored in the static field.
            if (obj == null) {
               synchronized(LatLngPoint.class) {
                  obj = parser;
                  if (obj == null) {
                     GeneratedMessageLite.DefaultInstanceBasedParser<LatLngPoint> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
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
      // Must run before DEFAULT_INSTANCE below. Static initializers run in text order, so moving
      // that alias above this block would leave it null.
      defaultInstance = new LatLngPoint();
      GeneratedMessageLite.defaultInstanceMap.put(LatLngPoint.class, defaultInstance);
   }

    /** The default instance under the other name that callers use. */
    public static final LatLngPoint DEFAULT_INSTANCE = defaultInstance;
}
