/*
 * Carries a sequence number and a kind plus payload pair, with a dispatch method a whose
 * description names five classes: Header, Span, Query, Link and Filter2. These are all the message
 * types in this package except EmptyMessage and Request itself. Operations follow the sibling
 * numbering: 0 returns the cached initialization byte, 1 sets it, 2 gives the description, and 3
 * to 6 give an instance, a builder, the default and the parser.
 */
package com.google.ah.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Request extends bk<Request, RequestBuilder> implements
    dh {

  /**
   * kind begins at 0 and the constructor leaves payload null, so a new Request has neither set.
   */
  public int kind = 0;

  public int sequence;

  public Object payload;


  private Request() {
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
        // Three string entries come before the five class references.
        Object[] objects = new Object[] {
            "",
            "",
            "",
            Header.class,
            Span.class,
            Query.class,
            Link.class,
            Filter2.class,
        };
        String info
            = "";
        return new du(
            DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        Request request = new Request();
        return request;
      }
      case 4: {
        return new RequestBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<Request> parser = PARSER;
        if (parser == null) {
          synchronized (Request.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<Request>(DEFAULT_INSTANCE);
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

  public static final Request DEFAULT_INSTANCE;
  static {
    Request defaultInstance = new Request();
    DEFAULT_INSTANCE = defaultInstance;
    // Registration follows the assignment, so ag_2 maps Request.class to the same object as
    // DEFAULT_INSTANCE.
    ag_2.put(Request.class, defaultInstance);
  }

  private static volatile dp<Request> PARSER;

}
