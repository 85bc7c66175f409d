/*
 * PostItem is a protobuf-lite message with a title, subtitle, count, a kind number and a URL. The
 * static initializer registers its default instance with GeneratedMessageLite, and the dispatch
 * method builds message info, instances, PostItemBuilder and a lazily created parser from it.
 */
package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class PostItem
  extends GeneratedMessageLite<PostItem, PostItemBuilder> implements MessageLiteOrBuilder {

  private static volatile Parser<PostItem> parser;
  public static final PostItem defaultInstance;

  /**
   * After subtracting one, op 0 answers 1 and op 1 returns null. Ops 3 to 6 return a new message,
   * a builder, the default and the parser, and other values throw.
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
        // The PostKind verifier is included with the field entries; PostKindVerifier accepts only
        // numbers 0 through 3.
        Object args[] = new Object[] {
            "",
            "",
            "",
            PostKind.internalGetVerifier(),
            "",
            ""
          };
        String nat = "";
        return new RawMessageInfo(defaultInstance, nat, args);
      }
      case 3: {
        return new PostItem();
      }
      case 4: {
        return new PostItemBuilder();
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        Parser<PostItem> rm = parser;
        if (rm == null) {
          synchronized (PostItem.class) {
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
    defaultInstance = new PostItem();
    GeneratedMessageLite.defaultInstanceMap.put(PostItem.class, defaultInstance);
  }

  private PostItem() { }
  public String title = "";
  public String subtitle = "";
  public int count;
  /**
   * Holds the raw kind number. PostKind.forNumber maps it onto a constant, for example 2 gives
   * KIND_THREE.
   */
  public int kind;
  public String url = "";
}
