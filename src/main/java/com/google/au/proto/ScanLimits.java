/*
 * Holds a version, an enabled flag and size, count and timeout limits, and answers numbered
 * operations through a. Unlike the other messages here, its lazily built parser lives in a field
 * named PARSER. The static block creates and registers the default instance, which operation 5
 * returns and which seeds the builder and parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ScanLimits
 extends bk<ScanLimits, ScanLimitsBuilder>
 implements dh {

  private ScanLimits() {}
  public int version;
  /**
   * Non-zero defaults: limitA and limitB 10, minSize 100, maxSize 200 and timeoutMs 4000, so the
   * default size range runs from 100 to 200.
   */
  public int limitB = 10;
  public int maxSize = 200;
  public boolean enabled;
  public int minSize = 100;
  public int limitA = 10;
  public int timeoutMs = 4000;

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
           new Object[] {"", "", "", "", "", "", ""});
        case 3:
          return new ScanLimits();
        case 4:
          return new ScanLimitsBuilder();
        case 5:
          return defaultInstance;
        case 6:
          Object result = PARSER;
          if (result == null) {
            synchronized (ScanLimits.class) {
              result = PARSER;
              if (result == null) {
                result =
                 (PARSER = new bm<ScanLimits>(defaultInstance));
              }
            }
          }
          return result;
        default:
          throw new UnsupportedOperationException();
      }
    } else {
      // Method 0 lands here and throws a NullPointerException through throw null.
      throw null;
    }
  }

  public static final ScanLimits defaultInstance;
  static {
    defaultInstance = new ScanLimits();
    bk.ag_2.put(ScanLimits.class, defaultInstance);
  }

  private static volatile dp<ScanLimits> PARSER;

    /** The default instance under the other name that callers use. */
    public static final ScanLimits DEFAULT_INSTANCE = defaultInstance;
}
