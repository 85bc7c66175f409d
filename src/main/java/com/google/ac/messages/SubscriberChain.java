/*
 * Defines SubscriberChain, a message with level and count ints that start at 0, an int kind, and
 * two Object fields, body and extra. Its builder type is TripleBuilder, which a() creates for
 * operation 4. The static initializer registers the single default instance, which a() returns and
 * also passes to du and bm.
 */
package com.google.ac.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SubscriberChain
    extends bk<SubscriberChain, TripleBuilder>
    implements dh {

  public static final SubscriberChain DEFAULT_INSTANCE;
  static {
    SubscriberChain defaultInstance = new SubscriberChain();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(SubscriberChain.class, defaultInstance);
  }

  private SubscriberChain() {
  }

  public int level = 0;
  public int count = 0;
  public int kind;
  /**
   * Declared as Object, so readers need a cast to use it as any narrower type; the same holds for
   * extra.
   */
  public Object body;
  public Object extra;

  @Override
  protected final Object a(int method, Object arg0) {
    Object result = null;
    int operation = method - 1;
    // operation codes start at 1
    if (method == 0) {
      throw null;
    }
    switch (operation) {
      case 3:
        return new SubscriberChain();
      case 4:
        return new TripleBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 1:
        break;
      case 2:
        // Five string entries followed by the class literals Response, EmptyMessageA and
        // KeyedItem, in that order.
        Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            "",
            Response.class,
            EmptyMessageA.class,
            KeyedItem.class
          };
        String info = "";
        result = new du(DEFAULT_INSTANCE, info, objects);
        break;
      case 0:
        result = (byte) 1;
        break;
      case 6:
        dp<SubscriberChain> parser = PARSER;
        if (parser == null) {
          synchronized (SubscriberChain.class) {
            parser = PARSER;
            // This second check under the lock keeps two racing threads from each installing a
            // parser.
            if (parser == null) {
              dp<SubscriberChain> instanceParser =
                  new bm<SubscriberChain>(DEFAULT_INSTANCE);
              PARSER = parser = instanceParser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }

  private static volatile dp<SubscriberChain> PARSER;
}
