/*
 * A message type holding an int version and a Config value, with one defaultInstance stored in
 * bk.ag_2 at class load. Method a dispatches on a selector, and here the initialization query
 * always returns 1 while selector 2 ignores arg0 and returns null.
 */
package com.google.settings.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ah.search.result.Config;

public final class ConfigEntry extends bk<ConfigEntry, ConfigEntryBuilder> implements dh {

  public static final ConfigEntry defaultInstance = new ConfigEntry();
  private static volatile dp<ConfigEntry> $PARSER;
  public int version;
  public Config value;

  private ConfigEntry() {}

  static {
    // Comes after the defaultInstance field, so the instance it stores is already built.
    bk.ag_2.put(ConfigEntry.class, defaultInstance);
  }

  // Generated dispatch: the selector picks the requested operation.
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    // Selector 1 maps to case 0, selector 0 throws NullPointerException through throw null, and
    // anything below 0 or above 7 reaches default.
    int ordinal = methodToInvoke - 1;
    if (methodToInvoke == 0) {
      throw null;
    }
    switch (ordinal) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(
            defaultInstance,
            "",
            new Object[] {
                "",
                "",
            });
      case 3:
        return new ConfigEntry();
      case 4:
        return new ConfigEntryBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp<ConfigEntry> parser = $PARSER;
        if (parser == null) {
          synchronized (ConfigEntry.class) {
            // Re-reading inside the lock keeps two racing threads from each building a parser, and
            // the volatile field makes the published one visible to all threads.
            parser = $PARSER;
            if (parser == null) {
              parser = new bm<>(defaultInstance);
              $PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
