/*
 * Holds a sequence number and two Header references, source and target, behind the numbered method
 * a shared in shape by the other message types here. Initialization state is cached in
 * memoizedIsInitialized, which the set operation overwrites and the query operation returns. Case
 * 2 hands du the default instance, an info string and three entries. A parser is built once on
 * first request and kept in the volatile PARSER.
 */
package com.google.ah.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Filter2 extends bk<Filter2, FilterBuilder> implements
    dh {

  public int sequence;

  public Header source;

  public Header target;

  private Filter2() {
  }

  /**
   * 2 means not yet set; a(2, x) with non-null x stores 1, after which a(1, null) returns 1.
   */
  private byte memoizedIsInitialized = 2;

  // Generated-message dispatch: methodId is the operation's ordinal plus one, 0 standing for null.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object a(int methodId, Object arg) {
    int switchingValue = methodId - 1;
    if (methodId == 0) {
      throw null;
    }

    switch (switchingValue) {
      case 0: {
        return Byte.valueOf(memoizedIsInitialized);
      }
      case 1: {
        // Only whether arg is null matters; its value is never read.
        memoizedIsInitialized = (byte) ((arg != null) ? 1 : 0);
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
            "", "", ""
        };
        String info = "";
        return new du(
            DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        Filter2 filter = new Filter2();
        return filter;
      }
      case 4: {
        return new FilterBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<Filter2> parser = PARSER;
        if (parser == null) {
          synchronized (Filter2.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<Filter2>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  public static final Filter2 DEFAULT_INSTANCE;
  static {
    Filter2 defaultInstance = new Filter2();
    DEFAULT_INSTANCE = defaultInstance;
    ag_2.put(Filter2.class, defaultInstance);
  }

  private static volatile dp<Filter2> PARSER;

}
