/*
 * A message carrying a boolean enabled flag and an int count, which are false and zero on a new
 * instance. The static block builds the default instance and registers it in defaultInstanceMap.
 * dynamicMethod returns, per operation number, a constant, that instance, a new instance, a
 * MarkerBuilder2, message info, or a parser that is made once.
 */
package com.google.maps.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Marker2 extends GeneratedMessageLite<Marker2, MarkerBuilder2> implements MessageLiteOrBuilder {
   public boolean enabled;
   public int count;
   public static final Marker2 defaultInstance;
   private static volatile Parser<Marker2> parser;

   private Marker2() {
   }

   // Performs the generated-message operation selected by method.
   @Override
   protected final Object dynamicMethod(int method, Object tag) {
      // Used only by case 6 to hold the parser being returned.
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
            return new Marker2();
         case 4:
            return new MarkerBuilder2();
         case 5:
            return defaultInstance;
         // Example: dynamicMethod(7, null) lands here. The first call builds the parser under the
         // lock, and later calls return that same object.
         case 6:
            obj = parser;
            if (obj == null) {
               synchronized(Marker2.class) {
                  obj = parser;
                  if (obj == null) {
                     GeneratedMessageLite.DefaultInstanceBasedParser<Marker2> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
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
      // DEFAULT_INSTANCE below is read after this assignment, since static initializers run top to
      // bottom.
      defaultInstance = new Marker2();
      GeneratedMessageLite.defaultInstanceMap.put(Marker2.class, defaultInstance);
   }

    /** The default instance under the other name that callers use. */
    public static final Marker2 DEFAULT_INSTANCE = defaultInstance;
}
