/*
 * Defines the TransitRouteOptions type, which holds a locale, a timeout, a result limit and two
 * avoidance flags, with all behaviour in the operation method a. The constructor gives locale a
 * non-null default, and the static block creates DEFAULT_INSTANCE and passes it with the class to
 * bk.ag_2.put. The table handed to du takes its verifiers from RoleFlags and SharingState in
 * another package, and the PARSER object is created once, on first request.
 */
package com.google.common.logging.directions;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.sharing.RoleFlags;
import com.google.maps.sharing.SharingState;

public final class TransitRouteOptions extends bk<TransitRouteOptions,
    TransitRouteOptionsBuilder> implements
    dh {

  private TransitRouteOptions() {
    // Gives locale an empty, non-null default for every new instance, DEFAULT_INSTANCE included.
    locale = "";
  }

  public static final TransitRouteOptions DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TransitRouteOptions();
    bk.ag_2.put(TransitRouteOptions.class, DEFAULT_INSTANCE);
  }

  public int bitField0;
  public String locale;
  public int timeoutSeconds;
  public int maxResults;
  public boolean avoidTolls;
  public boolean avoidHighways;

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
        // Eight-entry table for du; RoleFlags' verifier is at index 3 and SharingState's at index
        // 5.
        Object[] objects = new Object[] {
            "",
            "", "",
            RoleFlags.internalGetVerifier(),
            "",
            SharingState.internalGetVerifier(),
            "",
            ""
        };
        return new du(
          DEFAULT_INSTANCE, "",
                                                                    objects);

         case 3:
       return new TransitRouteOptions();

        case 4:
       return new TransitRouteOptionsBuilder();

       case 5:
        return DEFAULT_INSTANCE;

       case 6:
        // Lazily creates the shared bm, with the locked recheck keeping concurrent first calls
        // from each assigning PARSER.
        dp<TransitRouteOptions> parser = PARSER;
        if (parser == null) {
          synchronized (TransitRouteOptions.class) {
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

  private static volatile dp<TransitRouteOptions> PARSER;
}
