/*
 * Data class with an int sequence, a long timestamp, an int status and a long expiry as public
 * fields. Its default instance is stored in bk.ag_2 when the class loads, and the override of a
 * returns, per integer code, a flag byte, a du description whose objects end with the ReportStatus
 * verifier, new instances or builders, the default, or a parser built once.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LocationReport extends bk<
    LocationReport,
    LocationReportBuilder> implements dh {
  private LocationReport() {}
  public static final LocationReport DEFAULT_INSTANCE;
  static {
    LocationReport defaultInstance = new LocationReport();
    bk.ag_2.put(LocationReport.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public int sequence;
  public long timestampMillis;
  public int status;
  public long expiryMillis;

  // Dispatches the generated-message operations by their one-based index.
  @Override
  protected final Object a(
      int method,
      Object arg) {
    // Code 0 is rejected by throw null, which Java turns into a NullPointerException.
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // Four entries followed by ReportStatusVerifier.INSTANCE, whose check passes 0, 1 and 2
        // because stateForNumber maps them to 1, 2 and 3 but returns 0 for anything else, such as
        // 3.
        java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            "",
            "",
            ReportStatus.getVerifier(),
        };
        String info = "";
        return
            new du(DEFAULT_INSTANCE, info,
            objects);
      }
      case 3: {
        return new LocationReport();
      }
      case 4: {
        return new LocationReportBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<LocationReport> parser
            = PARSER;
        if (parser == null) {
          synchronized (LocationReport.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new bm<>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }
  /**
   * volatile lets threads that read PARSER without the lock see a parser another thread stored,
   * fully built.
   */
  private static volatile dp<LocationReport> PARSER;
}
