/*
 * Holds four fields, bits, value, valueType and locale, as a protobuf lite message, and routes
 * every runtime request through the dispatcher a. Its description array passes MapLayerInfo.class
 * alongside four other entries. The parser is created on the first request for it and cached in
 * PARSER.
 */
package com.google.au.proto;

import com.google.maps.entity.MapLayerInfo;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class ReviewLocationInfo extends GeneratedMessageLite<ReviewLocationInfo, ReviewLocationInfoBuilder> implements MessageLiteOrBuilder {
  public int bits;
  /**
   * Typed Object, so readers must cast; unlike locale, which starts non-null, value is null until
   * set.
   */
  public Object value;
  public int valueType = 0;
  public String locale = "";
  private ReviewLocationInfo() {
  }
  @Override
  protected final Object a(int method, Object arg0) {
    // Operation codes start at 1; 0 is rejected.
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          Object[] objects = new Object[] {
           "",
           "",
           "",
           "",
           MapLayerInfo.class,
          };
          return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new ReviewLocationInfo();
      }
      case 4: {
        return new ReviewLocationInfoBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // The local copy means PARSER is read once on the fast path and only once more under the
        // lock.
        Parser<ReviewLocationInfo> parser = PARSER;
        if (parser == null) {
          synchronized (ReviewLocationInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<ReviewLocationInfo>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default: throw new UnsupportedOperationException();
    }
  }
  public static final ReviewLocationInfo DEFAULT_INSTANCE;
  static {
    // Registering under ReviewLocationInfo.class keys the default by its exact class.
    ReviewLocationInfo defaultInstance = new ReviewLocationInfo();
    GeneratedMessageLite.defaultInstanceMap.put(ReviewLocationInfo.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private static volatile Parser<ReviewLocationInfo> PARSER;

}
