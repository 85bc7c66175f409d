/*
 * Stores two ints, limit and mode, as a protobuf lite message. Requests arrive at the dispatcher a
 * by number; case 2 describes the message with an object array ending in the PhotoUploadMode
 * verifier, letting the runtime range-check a value against that mode set, and case 6 returns a
 * parser created once from DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class UploadSpec extends GeneratedMessageLite<UploadSpec, UploadSpecBuilder> implements MessageLiteOrBuilder {
  public int limit;
  public int mode;
  private UploadSpec() {
  }
  @Override
  protected final Object a(int method, Object arg0) {
    // Operation codes start at 1; 0 is rejected.
    if (method == 0) {
      throw null;
    }
    // Past the zero check, requests 1 through 7 map to cases 0 through 6 and everything else
    // throws UnsupportedOperationException.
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
           PhotoUploadMode.internalGetVerifier(),
          };
          return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new UploadSpec();
      }
      case 4: {
        return new UploadSpecBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<UploadSpec> parser = PARSER;
        if (parser == null) {
          synchronized (UploadSpec.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<UploadSpec>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default: throw new UnsupportedOperationException();
    }
  }
  public static final UploadSpec DEFAULT_INSTANCE;
  static {
    // Both fields of this default instance are 0.
    UploadSpec defaultInstance = new UploadSpec();
    GeneratedMessageLite.defaultInstanceMap.put(UploadSpec.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private static volatile Parser<UploadSpec> PARSER;

}
