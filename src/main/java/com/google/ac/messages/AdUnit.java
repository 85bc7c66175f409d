/*
 * Defines AdUnit, a message with an int kind, a SubscriberChain session, a ce of Timestamp2
 * components and an Address2 marker. The static initializer registers the single default instance,
 * which a() returns for operation 5 and passes to du and bm. Method numbers above 7 or below 0
 * fall to the default branch and end in UnsupportedOperationException.
 */
package com.google.ac.messages;

import com.google.ac.proto.Address2;
import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class AdUnit
    extends bk<AdUnit, AdUnitBuilder>
    implements dh {

  public static final AdUnit DEFAULT_INSTANCE;
  static {
    AdUnit defaultInstance = new AdUnit();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(AdUnit.class, defaultInstance);
  }

  private AdUnit() {
  }

  public int kind;
  public SubscriberChain session;
  /**
   * Shares the static dt.b reference with every new instance until the field is reassigned.
   */
  public ce<Timestamp2> components = (ce<Timestamp2>) (ce) dt.b;
  public Address2 marker;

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
        return new AdUnit();
      case 4:
        return new AdUnitBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 1:
        break;
      case 2:
        // Four string entries, with Timestamp2.class, the element type of components, in third
        // place.
        Object[] objects = new Object[] {
            "",
            "",
            Timestamp2.class,
            "",
            ""
          };
        String info = "";
        result = new du(DEFAULT_INSTANCE, info, objects);
        break;
      case 0:
        result = (byte) 1;
        break;
      case 6:
        dp<AdUnit> parser = PARSER;
        if (parser == null) {
          synchronized (AdUnit.class) {
            parser = PARSER;
            if (parser == null) {
              // Built at most once, because the second read under the class lock stops a thread
              // that lost the race from making another.
              dp<AdUnit> instanceParser =
                  new bm<AdUnit>(DEFAULT_INSTANCE);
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

  private static volatile dp<AdUnit> PARSER;
}
