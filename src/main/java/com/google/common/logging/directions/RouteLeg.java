/*
 * Defines the RouteLeg type, which carries a legMode value and runs all of its behaviour through
 * the operation method a. The static block creates DEFAULT_INSTANCE and passes it with the class
 * to bk.ag_2.put. The object table given to du includes LegMode's verifier, and the PARSER object
 * is built once, on first request.
 */
package com.google.common.logging.directions;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RouteLeg extends bk<RouteLeg,
    RouteLegBuilder> implements
    dh {

  private RouteLeg() {
  }

  public static final RouteLeg DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RouteLeg();
    bk.ag_2.put(RouteLeg.class, DEFAULT_INSTANCE);
  }

  public int bitField0;
  public int legMode;

  // Generated message operations, selected by a 1-based operation number.
  @Override
  protected final Object a(int method, Object arg1) {
    // Operation 0 is rejected, because throwing null raises a NullPointerException; valid
    // operations start at 1.
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[] {
            "",
            "",
            LegMode.internalGetVerifier()
        };
        return new du(
          DEFAULT_INSTANCE, "",
                                                                    objects);

         case 3:
       return new RouteLeg();

        case 4:
       return new RouteLegBuilder();

       case 5:
        return DEFAULT_INSTANCE;

       case 6:
        // The bm is built only on first request, guarded by double-checked locking on the volatile
        // field.
        dp<RouteLeg> parser = PARSER;
        if (parser == null) {
          synchronized (RouteLeg.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new bm<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;

       default:
        throw new UnsupportedOperationException();
    }
  }

  private static volatile dp<RouteLeg> PARSER;
}
