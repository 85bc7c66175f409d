/*
 * PostList is a protobuf-lite message holding a single repeated list of PostItem. Its registered
 * static default instance is the base for the message info, new instances, PostListBuilder and the
 * parser that the dispatch method returns.
 */
package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class PostList
  extends GeneratedMessageLite<PostList, PostListBuilder> implements MessageLiteOrBuilder {

  private static volatile Parser<PostList> parser;
  public static final PostList defaultInstance;

  /**
   * Switches on the number minus one. Op 0 returns 1 and op 1 returns null. Ops 3 to 6 give a new
   * list message, a builder, the default and the parser, and anything else throws.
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
        // PostItem.class lets the repeated field's entries be built as PostItem messages.
        Object args[] = new Object[] {
            "", PostItem.class
          };
        String nat = "";
        return new RawMessageInfo(defaultInstance, nat, args);
      }
      case 3: {
        return new PostList();
      }
      case 4: {
        return new PostListBuilder();
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        Parser<PostList> rm = parser;
        if (rm == null) {
          synchronized (PostList.class) {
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
    defaultInstance = new PostList();
    GeneratedMessageLite.defaultInstanceMap.put(PostList.class, defaultInstance);
  }

  private PostList() { }
  /**
   * A new list message shares this empty list, so it holds zero items, not null.
   */
  public Internal.ProtobufList<PostItem> items =
      (Internal.ProtobufList<PostItem>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
}
