/*
 * A message type wrapping one SettingsConfig and an int version, with its defaultInstance stored
 * in bk.ag_2 at class load. Method a answers selectors 1 to 7. The initialization query always
 * returns 1, and selector 2 returns null without reading arg0.
 */
package com.google.settings.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SettingsWrapper extends bk<SettingsWrapper, SettingsWrapperBuilder>
    implements dh {

  public static final SettingsWrapper defaultInstance = new SettingsWrapper();
  private static volatile dp<SettingsWrapper> $PARSER;
  /**
   * Null until set, so readers must handle a missing config.
   */
  public SettingsConfig config;
  public int version;

  private SettingsWrapper() {}

  static {
    // Sits after the defaultInstance field, so the stored instance is already constructed.
    bk.ag_2.put(SettingsWrapper.class, defaultInstance);
  }

  // Generated dispatch: the selector picks the requested operation.
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    // Example: selector 5 gives ordinal 4 and returns a new SettingsWrapperBuilder, and selector 8
    // throws UnsupportedOperationException.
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
        return new SettingsWrapper();
      case 4:
        return new SettingsWrapperBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp<SettingsWrapper> parser = $PARSER;
        if (parser == null) {
          synchronized (SettingsWrapper.class) {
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
