/*
 * LocalPostsRequest is a protobuf-lite request message holding a user action, bit field, mode,
 * query, session bytes, start index, cursor and a repeated list of RequestEntry. The private
 * constructor sets non-zero defaults, and the static initializer builds the registered default
 * instance from it, so builders and parsers made later start from those defaults. Unlike the other
 * messages in this package, it caches its initialization state in a byte that the dispatch method
 * reads and writes.
 */
package com.google.maps.fuel;

import com.google.maps.proto.UserActionEvent;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class LocalPostsRequest
  extends GeneratedMessageLite<LocalPostsRequest, LocalPostsRequestBuilder> implements MessageLiteOrBuilder {

  private static volatile Parser<LocalPostsRequest> parser;
  public static final LocalPostsRequest defaultInstance;
  private byte memoizedIsInitialized;

  /**
   * Dispatches on the incoming number minus one. Ops 0 and 1 read and write memoizedIsInitialized,
   * and ops 3 to 6 hand out a new message, a builder, the default and the parser. Any larger op
   * throws.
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
        // Returns the cached byte unchanged: 2 until op 1 stores a result, then 1 or 0.
        byte isInitialized = memoizedIsInitialized;
        return Byte.valueOf(isInitialized);
      }
      case 1: {
        // A non-null argument stores 1 and null stores 0; the argument's contents are never read.
        byte shouldMemoize = (arg != null) ? (byte) 1 : 0;
        memoizedIsInitialized = shouldMemoize;
        return null;
      }
      case 2: {
        // RequestModeVerifier accepts only 0, 1 and 2.
        Object args[] = new Object[] {
            "", "", RequestMode.internalGetVerifier(), "",
            "", "", "", RequestEntry.class, "",
            ""
          };
        String nat = "";
        return new RawMessageInfo(defaultInstance, nat, args);
      }
      case 3: {
        return new LocalPostsRequest();
      }
      case 4: {
        return new LocalPostsRequestBuilder();
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        Parser<LocalPostsRequest> rm = parser;
        if (rm == null) {
          synchronized (LocalPostsRequest.class) {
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
    defaultInstance = new LocalPostsRequest();
    GeneratedMessageLite.defaultInstanceMap.put(LocalPostsRequest.class, defaultInstance);
  }

  private LocalPostsRequest() {
    mode = 1;
    query = "";
    session = ByteString.EMPTY;
    startIndex = 10;
    entries = (Internal.ProtobufList<RequestEntry>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
    // 2 means not yet computed, which keeps it apart from the 1 and 0 that op 1 stores.
    memoizedIsInitialized = (byte) 2;
  }
  public UserActionEvent userAction;
  public int bitField;
  public int mode;
  public String query;
  public ByteString session;
  public int startIndex;
  public long cursor;
  public Internal.ProtobufList<RequestEntry> entries;

    /** The default instance under the other name that callers use. */
    public static final LocalPostsRequest DEFAULT_INSTANCE = defaultInstance;
}
