/*
 * Carries twelve boolean flags, an integer and a byte string as a protobuf lite message. Requests
 * reach the dispatcher a by number: case 0 reports a fixed initialization byte, case 2 builds the
 * message description from a fourteen-entry object array, cases 3 to 5 produce instances, builders
 * or the default, and case 6 returns the lazily created parser. DEFAULT_INSTANCE is set and
 * registered when the class loads.
 */
package com.google.au.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class ReviewDisplayFlags extends GeneratedMessageLite<ReviewDisplayFlags, ReviewDisplayFlagsBuilder> implements MessageLiteOrBuilder {
  public boolean showDate;
  public int version;
  /**
   * Starts as ByteString.EMPTY, so an unset message holds an empty byte string rather than null.
   */
  public ByteString extraData = ByteString.EMPTY;
  public boolean showPrice;
  public boolean showCaption;
  public boolean showTags;
  public boolean showAuthor;
  public boolean showHelpful;
  public boolean showAddress;
  public boolean showPhotos;
  public boolean showReplies;
  public boolean showShare;
  public boolean showStars;
  public boolean showMap;
  private ReviewDisplayFlags() {
  }
  @Override
  protected final Object a(int method, Object arg0) {
    // Operation codes start at 1; 0 is rejected.
    if (method == 0) {
      throw null;
    }
    // An unknown request number, such as 8 landing on case 7, throws UnsupportedOperationException
    // instead of returning null.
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
           "",
           "",
           "",
           "",
           "",
          };
          return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new ReviewDisplayFlags();
      }
      case 4: {
        return new ReviewDisplayFlagsBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<ReviewDisplayFlags> parser = PARSER;
        if (parser == null) {
          synchronized (ReviewDisplayFlags.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<ReviewDisplayFlags>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default: throw new UnsupportedOperationException();
    }
  }
  public static final ReviewDisplayFlags DEFAULT_INSTANCE;
  static {
    ReviewDisplayFlags defaultInstance = new ReviewDisplayFlags();
    // The map entry is written before DEFAULT_INSTANCE is assigned, both inside class
    // initialization, so other threads block until both are done and cannot observe one without
    // the other.
    GeneratedMessageLite.defaultInstanceMap.put(ReviewDisplayFlags.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private static volatile Parser<ReviewDisplayFlags> PARSER;

}
