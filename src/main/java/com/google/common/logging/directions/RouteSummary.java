/*
 * Defines the RouteSummary type, which holds a summaryKind, text, two flags, a rating, a price
 * level and a review count, with all behaviour in the operation method a. The constructor makes
 * the text non-null, and the static block creates DEFAULT_INSTANCE and passes it with the class to
 * bk.ag_2.put. SummaryKind's verifier goes into the table passed to du, and the PARSER object is
 * built once, on demand.
 */
package com.google.common.logging.directions;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RouteSummary extends bk<RouteSummary,
    RouteSummaryBuilder> implements
    dh {

  private RouteSummary() {
    // Sets summaryText to the empty string, so new instances and DEFAULT_INSTANCE start with
    // non-null text.
    summaryText = "";
  }

  public static final RouteSummary DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RouteSummary();
    bk.ag_2.put(RouteSummary.class, DEFAULT_INSTANCE);
  }

  public int bitField0;
  public int summaryKind;
  public String summaryText;
  public boolean hasTolls;
  public boolean hasHighways;
  public float rating;
  public int priceLevel;
  public int reviewCount;

  // Generated message operations, selected by a 1-based operation number.
  @Override
  protected final Object a(int method, Object arg1) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // Nine-entry table handed to du, with the SummaryKind verifier at index 4.
        Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            SummaryKind.internalGetVerifier(),
            "",
            "",
            "",
            ""
        };
        return new du(
          DEFAULT_INSTANCE, "", objects);

         case 3:
       return new RouteSummary();

        case 4:
       return new RouteSummaryBuilder();

       case 5:
        return DEFAULT_INSTANCE;

       case 6:
        // Creates the bm only once, using a volatile read followed by a locked recheck.
        dp<RouteSummary> parser = PARSER;
        if (parser == null) {
          synchronized (RouteSummary.class) {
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

  private static volatile dp<RouteSummary> PARSER;
}
