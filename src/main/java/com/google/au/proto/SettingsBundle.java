/*
 * Wraps a single entries value, starting as bs.b, and answers numbered operations through a. Its
 * builder type is ResponseBuilder, which operation 4 creates. Operation 2 passes
 * AliasKind.validator() in the table next to one string. The static block constructs a LoadModeMap
 * before building and registering the default instance, and that default instance seeds the parser
 * made by operation 6.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SettingsBundle
 extends bk<SettingsBundle, ResponseBuilder>
 implements dh {

  private SettingsBundle() {}
  /**
   * Starts as bs.b rather than null, so a fresh instance from operation 3 already has an entries
   * value.
   */
  public bz entries =  bs.b;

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
           new Object[] {"", AliasKind.validator()});
        case 3:
          return new SettingsBundle();
        case 4:
          return new ResponseBuilder();
        case 5:
          return defaultInstance;
        case 6:
          Object result = parser;
          if (result == null) {
            synchronized (SettingsBundle.class) {
              result = parser;
              if (result == null) {
                result =
                 (parser = new bm<SettingsBundle>(defaultInstance));
              }
            }
          }
          return result;
        default:
          throw new UnsupportedOperationException();
      }
    } else {
      throw null;
    }
  }

  public static final SettingsBundle defaultInstance;
  static {
    new LoadModeMap();
    defaultInstance = new SettingsBundle();
    bk.ag_2.put(SettingsBundle.class, defaultInstance);
  }

  private static volatile dp<SettingsBundle> parser;

    /** The default instance under the other name that callers use. */
    public static final SettingsBundle DEFAULT_INSTANCE = defaultInstance;
}
