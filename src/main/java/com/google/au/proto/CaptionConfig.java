/*
 * Defines a protobuf lite message type with no instance fields. Every request goes through the
 * numbered dispatcher a, which returns a constant, a fresh instance or builder, the shared default
 * instance, or a parser built on first use. The static block creates and registers that default
 * instance when the class loads.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class CaptionConfig extends GeneratedMessageLite<CaptionConfig, CaptionConfigBuilder> implements MessageLiteOrBuilder {
  private CaptionConfig() {
  }
  @Override
  protected final Object a(int method, Object arg0) {
    // Operation codes start at 1; 0 is rejected.
    if (method == 0) {
      throw null;
    }
    // Subtracting one turns request 1 into case 0; requests of 8 and above, and negative ones,
    // fall to the default and throw.
    switch (method - 1) {
      case 0: {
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
        return new CaptionConfig();
      }
      case 4: {
        return new CaptionConfigBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<CaptionConfig> parser = PARSER;
        if (parser == null) {
          // Rechecking PARSER under the class lock keeps two racing threads from each installing
          // their own parser.
          synchronized (CaptionConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<CaptionConfig>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default: throw new UnsupportedOperationException();
    }
  }
  public static final CaptionConfig DEFAULT_INSTANCE;
  static {
    CaptionConfig defaultInstance = new CaptionConfig();
    GeneratedMessageLite.defaultInstanceMap.put(CaptionConfig.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private static volatile Parser<CaptionConfig> PARSER;

}
