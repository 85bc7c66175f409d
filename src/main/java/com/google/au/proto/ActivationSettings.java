/*
 * Holds five plain fields, all starting at zero or false, and answers a family of numbered
 * operations through a: making a fresh instance or builder, handing out the shared default
 * instance, building a lazily created parser, or returning a fixed table. The static block builds
 * the default instance once and puts it into bk.ag_2 under this class, and builders and the parser
 * are all seeded from that same instance.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ActivationSettings
 extends bk<ActivationSettings, ActivationSettingsBuilder>
 implements dh {

  private ActivationSettings() {}
  public boolean enabled;
  public int count;
  public int limit;
  public int interval;
  public boolean verbose;

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(
     int method, Object arg) {
    // Shifts the index down by one, so method 1 selects case 0 and method 7 selects case 6; any
    // other nonzero index, such as 8 or -3, falls to the default and throws
    // UnsupportedOperationException.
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
           new Object[] {"", "", "", "", ""});
        case 3:
          return new ActivationSettings();
        case 4:
          return new ActivationSettingsBuilder();
        case 5:
          return defaultInstance;
        case 6:
          // The volatile read lets later calls skip the lock once the parser exists, and the
          // second read under the lock keeps two racing threads from building two parsers.
          Object result = parser;
          if (result == null) {
            synchronized (ActivationSettings.class) {
              result = parser;
              if (result == null) {
                result =
                 (parser = new bm<ActivationSettings>(defaultInstance));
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

  public static final ActivationSettings defaultInstance;
  static {
    defaultInstance = new ActivationSettings();
    bk.ag_2.put(ActivationSettings.class, defaultInstance);
  }

  private static volatile dp<ActivationSettings> parser;

    /** The default instance under the other name that callers use. */
    public static final ActivationSettings DEFAULT_INSTANCE = defaultInstance;
}
