/*
 * Holds a sequence number, start and end Header references and a kind plus payload pair, and
 * dispatches operations through the numbered method a. Its description has six entries, with
 * EmptyMessage.class in fifth place among five strings. Initialization is cached in
 * memoizedIsInitialized, and the parser is created lazily under the class lock. The static block
 * publishes DEFAULT_INSTANCE and registers it in ag_2.
 */
package com.google.ah.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Span extends bk<Span, SpanBuilder> implements
    dh {

  /**
   * kind starts at 0, while start, end and payload start null.
   */
  public int kind = 0;
  public int sequence;
  public Header start;
  public Header end;
  public Object payload;

  private Span() {
  }

  private byte memoizedIsInitialized = 2;

  // Generated-message dispatch: methodId is the operation's ordinal plus one, 0 standing for null.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object a(int methodId, Object arg) {
    int switchingValue = methodId - 1;
    if (methodId == 0) {
      // throw null raises NullPointerException, keeping id 0 out of the switch.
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
            "",
            "",
            "",
            "",
            EmptyMessage.class,
            "",
        };
        String info
            = "";
        return new du(
            DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        Span span = new Span();
        return span;
      }
      case 4: {
        return new SpanBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<Span> parser = PARSER;
        if (parser == null) {
          synchronized (Span.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<Span>(DEFAULT_INSTANCE);
              // Assigned only once the parser is complete, so later lock-free reads of PARSER see
              // it whole.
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

  public static final Span DEFAULT_INSTANCE;
  static {
    Span defaultInstance = new Span();
    DEFAULT_INSTANCE = defaultInstance;
    ag_2.put(Span.class, defaultInstance);
  }

  private static volatile dp<Span> PARSER;

}
