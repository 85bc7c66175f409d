/*
 * PostInfo is a protobuf-lite message with a version number, a title and a description. A
 * registered static default instance feeds the dispatch method, which returns message info, fresh
 * instances, PostInfoBuilder and a parser created once.
 */
package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class PostInfo
  extends GeneratedMessageLite<PostInfo, PostInfoBuilder> implements MessageLiteOrBuilder {

  private static volatile Parser<PostInfo> parser;
  public static final PostInfo defaultInstance;

  /**
   * Op 0 returns 1 without checking fields. Ops 3 to 6 return a new message, a builder, the
   * default and the parser, and other ops throw.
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
        return new PostInfo();
      }
      case 4: {
        return new PostInfoBuilder();
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        Parser<PostInfo> rm = parser;
        if (rm == null) {
          // The parser is checked again under the class lock, so concurrent first calls still
          // store a single parser.
          synchronized (PostInfo.class) {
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
    defaultInstance = new PostInfo();
    GeneratedMessageLite.defaultInstanceMap.put(PostInfo.class, defaultInstance);
  }

  private PostInfo() { }
  public int version;
  /**
   * Both strings start as empty strings, never null, on a fresh message.
   */
  public String title = "";
  public String description = "";
}
