/*
 * A message with int width and height, which are both zero on a new instance; its message info
 * carries the verifier from Dimensions.verifier(). The static block creates and registers the
 * default instance before the DEFAULT_INSTANCE alias copies it. dynamicMethod returns, per
 * operation number, a constant, info, instances, builders or a lazily built parser.
 */
package com.google.maps.proto;

import com.google.maps.entity.Dimensions;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class SizeInfo extends GeneratedMessageLite<SizeInfo, SizeInfoBuilder> implements MessageLiteOrBuilder {
   public int width;
   public int height;
   public static final SizeInfo defaultInstance;
   private static volatile Parser<SizeInfo> parser;

   private SizeInfo() {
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
            // Dimensions.verifier() is called each time case 2 runs.
            Object[] objects = new Object[]{"", "", Dimensions.verifier()};
            return new RawMessageInfo(defaultInstance, "", objects);
         case 3:
            return new SizeInfo();
         case 4:
            return new SizeInfoBuilder();
         case 5:
            return defaultInstance;
         case 6:
            obj = parser;
            // Without the lock a thread may see null; the synchronized recheck makes sure only the
            // first caller builds the parser.
            if (obj == null) {
               synchronized(SizeInfo.class) {
                  obj = parser;
                  if (obj == null) {
                     GeneratedMessageLite.DefaultInstanceBasedParser<SizeInfo> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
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
      // Must come before the DEFAULT_INSTANCE initializer, since static initializers run top to
      // bottom.
      defaultInstance = new SizeInfo();
      GeneratedMessageLite.defaultInstanceMap.put(SizeInfo.class, defaultInstance);
   }

    /** The default instance under the other name that callers use. */
    public static final SizeInfo DEFAULT_INSTANCE = defaultInstance;
}
