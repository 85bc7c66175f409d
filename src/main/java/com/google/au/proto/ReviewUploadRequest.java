/*
 * Holds a TimingRecord and an int of flags as a protobuf lite message, built with
 * LegacyMessageBuilder. Unlike the other messages here, its dispatcher keeps a per-instance
 * memoized initialization byte: case 0 reads it and case 1 stores 1 or 0 depending on whether arg0
 * is null. The remaining cases describe the message, create instances and builders, return the
 * default, and lazily create the parser.
 */
package com.google.au.proto;

import com.google.proto.records.TimingRecord;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class ReviewUploadRequest extends GeneratedMessageLite<ReviewUploadRequest, LegacyMessageBuilder> implements MessageLiteOrBuilder {
  public TimingRecord uploadInfo;
  public int flags;
  /**
   * Starts at 2, a value case 1 never writes, so a fresh instance can be told apart from one whose
   * result has been stored.
   */
  private byte memoizedIsInitialized = 2;
  private ReviewUploadRequest() {
  }
  @Override
  protected final Object a(int method, Object arg0) {
    // Operation codes start at 1; 0 is rejected.
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0: {
        byte isInitialized = memoizedIsInitialized;
        return isInitialized;
      }
      case 1: {
        // Only whether arg0 is null matters: any non-null object stores 1 and null stores 0.
        byte shouldMemoize = (byte) (arg0 != null ? 1 : 0);
        memoizedIsInitialized = shouldMemoize;
        return null;
      }
      case 2: {
          Object[] objects = new Object[] {
           "",
           "",
          };
          return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new ReviewUploadRequest();
      }
      case 4: {
        return new LegacyMessageBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<ReviewUploadRequest> parser = PARSER;
        if (parser == null) {
          synchronized (ReviewUploadRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<ReviewUploadRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default: throw new UnsupportedOperationException();
    }
  }
  public static final ReviewUploadRequest DEFAULT_INSTANCE;
  static {
    ReviewUploadRequest defaultInstance = new ReviewUploadRequest();
    GeneratedMessageLite.defaultInstanceMap.put(ReviewUploadRequest.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private static volatile Parser<ReviewUploadRequest> PARSER;

}
