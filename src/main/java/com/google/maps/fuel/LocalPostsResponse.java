/*
 * LocalPostsResponse is a protobuf-lite message with a bit field, a token of raw bytes and a
 * nested Extras message. A static default instance is registered with GeneratedMessageLite, and
 * one dispatch method supplies message info, new instances, builders and the parser from it.
 */
package com.google.maps.fuel;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class LocalPostsResponse
  extends GeneratedMessageLite<LocalPostsResponse, LocalPostsResponseBuilder> implements MessageLiteOrBuilder {

  private static volatile Parser<LocalPostsResponse> parser;
  public static final LocalPostsResponse defaultInstance;

  /**
   * A method number of 0 throws NullPointerException before the switch. After the shift, op 0
   * returns 1 without looking at any field.
   */
  @Override
  protected final Object a(int method, Object arg) {
    int op = method - 1;
    // Operation numbers start at 1; 0 is invalid.
    if (method == 0) {
      throw null;
    }
    switch (op) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        Object k = null;
        return k;
      }
      case 2: {
        Object args[] = new Object[] {
            "", "", ""
          };
        String nat = "";
        return new RawMessageInfo(defaultInstance, nat, args);
      }
      case 3: {
        return new LocalPostsResponse();
      }
      case 4: {
        return new LocalPostsResponseBuilder();
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        Parser<LocalPostsResponse> rm = parser;
        // Reading the field a second time inside the lock stops two threads from each installing
        // their own parser. The volatile field makes the parser that gets stored visible to later
        // callers.
        if (rm == null) {
          synchronized (LocalPostsResponse.class) {
            rm = parser;
            if (rm == null) {
              rm = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
              parser = rm;
            }
          }
        }
        return rm;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    defaultInstance = new LocalPostsResponse();
    GeneratedMessageLite.defaultInstanceMap.put(LocalPostsResponse.class, defaultInstance);
  }

  private LocalPostsResponse() {
    // The token starts as ByteString.EMPTY rather than null, so a fresh message reads as an empty
    // token.
    token = ByteString.EMPTY;
  }
  public int bitField;
  public ByteString token;
  public Extras extras;

    /** The default instance under the other name that callers use. */
    public static final LocalPostsResponse DEFAULT_INSTANCE = defaultInstance;
}
