/*
 * Links an origin Header to a destination Header with an int size, using the same numbered method
 * a as the rest of the package. The set operation stores 1 or 0 from the nullness of arg, and the
 * query operation returns the cached byte, which is 2 until the first set. A lazily built parser
 * is shared through the volatile PARSER, and the static block registers DEFAULT_INSTANCE in ag_2.
 */
package com.google.ah.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Link extends bk<Link, LinkBuilder> implements
    dh {

  /**
   * The constructor sets none of these, so a new Link holds null, 0 and null.
   */
  public Header origin;
  public int size;
  public Header destination;

  private Link() {
  }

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
        Link link = new Link();
        return link;
      }
      case 4: {
        return new LinkBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<Link> parser = PARSER;
        // The lock is taken only while PARSER is still null; later calls return after the single
        // volatile read.
        if (parser == null) {
          synchronized (Link.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<Link>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: {
        // Any methodId above 7 or below 0 ends here; methodId 8 gives switchingValue 7.
        throw new UnsupportedOperationException();
      }
    }
  }

  public static final Link DEFAULT_INSTANCE;
  static {
    Link defaultInstance = new Link();
    DEFAULT_INSTANCE = defaultInstance;
    ag_2.put(Link.class, defaultInstance);
  }

  private static volatile dp<Link> PARSER;

}
