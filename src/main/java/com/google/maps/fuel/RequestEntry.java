/*
 * RequestEntry is a protobuf-lite message with a long timestamp and integer flags, and
 * LocalPostsRequest holds a repeated list of them. The static initializer registers the default
 * instance, which the dispatch method uses for message info, new instances, RequestEntryBuilder
 * and the parser.
 */
package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class RequestEntry
  extends GeneratedMessageLite<RequestEntry, RequestEntryBuilder> implements MessageLiteOrBuilder {

  private static volatile Parser<RequestEntry> parser;
  public static final RequestEntry defaultInstance;

  /**
   * Switches on the number minus one. Op 0 always answers 1, ops 3 to 6 return a new entry, a
   * builder, the default and the parser, and anything else throws.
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
            "", ""
          };
        String nat = "";
        return new RawMessageInfo(defaultInstance, nat, args);
      }
      case 3: {
        return new RequestEntry();
      }
      case 4: {
        return new RequestEntryBuilder();
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        Parser<RequestEntry> rm = parser;
        if (rm == null) {
          // The check is repeated under the class lock, so racing first callers end up sharing one
          // parser.
          synchronized (RequestEntry.class) {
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
    defaultInstance = new RequestEntry();
    GeneratedMessageLite.defaultInstanceMap.put(RequestEntry.class, defaultInstance);
  }

  private RequestEntry() { }
  public long timestamp;
  public int flags;
}
