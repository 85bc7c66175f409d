/*
 * Defines AdGroup, a message with an int count, a label and a ce of AdUnit values. The static
 * initializer creates the single default instance, which a() returns directly and also passes to
 * du and bm, so it must exist before any other member is used. The a() method maps each operation
 * number to one action and throws for numbers it doesn't handle.
 */
package com.google.ac.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class AdGroup
    extends bk<AdGroup, AdGroupBuilder>
    implements dh {

  public static final AdGroup DEFAULT_INSTANCE;
  static {
    AdGroup defaultInstance = new AdGroup();
    DEFAULT_INSTANCE = defaultInstance;
    // Registers the default instance in bk.ag_2, keyed by AdGroup.class.
    bk.ag_2.put(AdGroup.class, defaultInstance);
  }

  private AdGroup() {
  }

  public int count;
  public String label = "";
  /**
   * Starts as the static dt.b reference, so every new instance shares that one object until the
   * field is reassigned.
   */
  public ce<AdUnit> units = (ce<AdUnit>) (ce) dt.b;

  @Override
  protected final Object a(int method, Object arg0) {
    Object result = null;
    // For example, method 7 gives operation 6, the parser branch; no branch reads arg0.
    int operation = method - 1;
    // operation codes start at 1
    if (method == 0) {
      // Throwing null raises a NullPointerException, so method 0 never reaches the switch.
      throw null;
    }
    switch (operation) {
      case 3:
        return new AdGroup();
      case 4:
        return new AdGroupBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 1:
        break;
      case 2:
        Object[] objects = new Object[] {
            "",
            "",
            "",
            AdUnit.class
          };
        String info = "";
        result = new du(DEFAULT_INSTANCE, info, objects);
        break;
      case 0:
        result = (byte) 1;
        break;
      case 6:
        dp<AdGroup> parser = PARSER;
        if (parser == null) {
          synchronized (AdGroup.class) {
            parser = PARSER;
            if (parser == null) {
              dp<AdGroup> instanceParser =
                  new bm<AdGroup>(DEFAULT_INSTANCE);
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

  private static volatile dp<AdGroup> PARSER;
}
