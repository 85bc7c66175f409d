/*
 * Defines a field-less protobuf lite message whose whole behavior lives in the dispatcher a. A
 * numbered request selects a constant initialization byte, a new message or HeaderConfigBuilder,
 * the shared DEFAULT_INSTANCE, or the parser, which is created once and cached in the volatile
 * PARSER. The static block registers the default instance with the runtime before any instance can
 * exist.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class HeaderConfig extends GeneratedMessageLite<HeaderConfig, HeaderConfigBuilder> implements MessageLiteOrBuilder {
  private HeaderConfig() {
  }
  @Override
  protected final Object a(int method, Object arg0) {
    // Operation codes start at 1; 0 is rejected.
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0: {
        // The same byte 1 is returned whatever the instance holds, and case 1 discards arg0.
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          Object[] objects = new Object[] {
          };
          return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new HeaderConfig();
      }
      case 4: {
        return new HeaderConfigBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<HeaderConfig> parser = PARSER;
        if (parser == null) {
          synchronized (HeaderConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<HeaderConfig>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default: throw new UnsupportedOperationException();
    }
  }
  public static final HeaderConfig DEFAULT_INSTANCE;
  static {
    HeaderConfig defaultInstance = new HeaderConfig();
    // Putting the instance in defaultInstanceMap keys the default by its exact class for the
    // runtime.
    GeneratedMessageLite.defaultInstanceMap.put(HeaderConfig.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private static volatile Parser<HeaderConfig> PARSER;

}
