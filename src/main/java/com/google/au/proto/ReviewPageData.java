/*
 * Aggregates an int, a byte string and seven fields typed by other classes into one protobuf lite
 * message. The dispatcher a answers numbered requests; case 2 describes the message with a
 * nine-entry object array, and case 6 lazily creates a parser seeded from DEFAULT_INSTANCE, which
 * the static block registers at class load.
 */
package com.google.au.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class ReviewPageData extends GeneratedMessageLite<ReviewPageData, ReviewPageDataBuilder> implements MessageLiteOrBuilder {
  public int flags;
  /**
   * These reference fields start null, so code reading a field of an unset instance must check for
   * null first.
   */
  public UserInfo userInfo;
  public PriorityMessage reviewerInfo;
  /**
   * Unlike the reference fields around it, extraData starts as ByteString.EMPTY and is not null by
   * default.
   */
  public ByteString extraData = ByteString.EMPTY;
  public ReviewToggleSetting photoInfo;
  public ToggleSetting uploadInfo;
  public ToggleOption placeInfo;
  public Flag attributionInfo;
  public RatingInfo ratingInfo;
  private ReviewPageData() {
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
           "",
           "",
           "",
           "",
           "",
          };
          return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new ReviewPageData();
      }
      case 4: {
        return new ReviewPageDataBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Fast path: once PARSER is published, callers return it without taking the lock.
        Parser<ReviewPageData> parser = PARSER;
        if (parser == null) {
          synchronized (ReviewPageData.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<ReviewPageData>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default: throw new UnsupportedOperationException();
    }
  }
  public static final ReviewPageData DEFAULT_INSTANCE;
  static {
    ReviewPageData defaultInstance = new ReviewPageData();
    GeneratedMessageLite.defaultInstanceMap.put(ReviewPageData.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private static volatile Parser<ReviewPageData> PARSER;

}
