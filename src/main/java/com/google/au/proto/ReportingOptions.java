/*
 * Holds just a version number and an opted-in flag, both zero or false by default, and answers
 * numbered operations through a. Operation 2 returns a du built around the default instance with a
 * two-entry table, operation 3 makes a fresh instance, 4 a builder and 5 returns the shared
 * default instance. The static block builds and registers that default instance before
 * DEFAULT_INSTANCE is assigned from it.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ReportingOptions
 extends bk<ReportingOptions, ReportingOptionsBuilder>
 implements dh {

  private ReportingOptions() {}
  public int version;
  public boolean optedIn;

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(
     int method, Object arg) {
    int op = method - 1;
    if (method != 0) {
      switch (op) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          return new du(defaultInstance,
           "",
           new Object[] {"", ""});
        case 3:
          return new ReportingOptions();
        case 4:
          return new ReportingOptionsBuilder();
        case 5:
          return defaultInstance;
        case 6:
          Object result = parser;
          if (result == null) {
            synchronized (ReportingOptions.class) {
              result = parser;
              if (result == null) {
                result =
                 (parser = new bm<ReportingOptions>(defaultInstance));
              }
            }
          }
          return result;
        default:
          // Any method above 7 or below 0 reaches here; for example method 8 gives op 7.
          throw new UnsupportedOperationException();
      }
    } else {
      throw null;
    }
  }

  public static final ReportingOptions defaultInstance;
  static {
    defaultInstance = new ReportingOptions();
    bk.ag_2.put(ReportingOptions.class, defaultInstance);
  }

  private static volatile dp<ReportingOptions> parser;

    /** The default instance under the other name that callers use. */
    public static final ReportingOptions DEFAULT_INSTANCE = defaultInstance;
}
