/*
 * Defines a message holding a Link, an Entry and an int version_, served through method a by
 * integer code. Codes give the shared default instance, new instances and builders, a parser made
 * once, or an info object from a three-entry array. Each instance memoizes its initialization
 * state in a byte.
 */
package com.google.proto.records;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.proto.records.data.Entry;
import com.google.proto.records.data.Link;

public final class Node extends bk<Node, NodeBuilder> implements dh {
  private Node() {}

  public Link next_;
  public Entry first_;
  public int version_;
  /**
   * The initial 2 cannot come from code 2, which writes only 0 or 1, so it flags an unset memo.
   */
  private byte memoizedIsInitialized = 2;

  public static final Node DEFAULT_INSTANCE = new Node();

  private static volatile dp<Node> PARSER;

  static {
    // This runs after DEFAULT_INSTANCE is assigned, so the class maps to a real instance.
    bk.ag_2.put(Node.class, DEFAULT_INSTANCE);
  }

  @Override
  protected final Object a(final int method_, final Object arg1) {
    if (method_ == 0) {
      throw null;
    }
    // Codes are shifted by one: code 5 reaches case 4 and returns a new NodeBuilder, and anything
    // outside 1 to 7 throws.
    switch (method_ - 1) {
      case 5: // GET_DEFAULT_INSTANCE
        return DEFAULT_INSTANCE;

      case 2: // BUILD_MESSAGE_INFO
        {
          final Object[] objects = {
            "", "", "",
          };
          return new du(DEFAULT_INSTANCE, "", objects);
        }

      case 6: // GET_PARSER
        {
          dp<Node> parser = PARSER;
          if (parser == null) {
            synchronized (Node.class) {
              parser = PARSER;
              if (parser == null) {
                // The second null check, made while holding the class lock, keeps the parser a
                // single shared object across threads.
                PARSER = parser = new bm<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }

      case 3: // NEW_MUTABLE_INSTANCE
        return new Node();

      case 0: // GET_MEMOIZED_IS_INITIALIZED
        return this.memoizedIsInitialized;

      case 1: // SET_MEMOIZED_IS_INITIALIZED
        {
          // Stores 0 when arg1 is null and 1 for any other argument.
          this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
          return null;
        }

      case 4: // NEW_BUILDER
        return new NodeBuilder();

      default:
        throw new UnsupportedOperationException();
    }
  }
}
