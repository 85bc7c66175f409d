/*
 * Defines a settings message with active, enabled and visible flags plus an int flags field,
 * driven through dispatch method a. Case 0 always reports 1 and case 1 is a no-op since no
 * initialization byte is kept; the other cases build a four-entry schema, new instances or
 * ToggleSettingsBuilder, the shared default and one lazily created parser.
 */
package com.google.ah.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ToggleSettings extends bk<ToggleSettings, ToggleSettingsBuilder> implements dh {
  private static volatile dp<ToggleSettings> PARSER;
  public static final ToggleSettings DEFAULT_INSTANCE = new ToggleSettings();
  static {
    bk.ag_2.put(ToggleSettings.class, DEFAULT_INSTANCE);
  }

  public boolean active;
  public int flags;
  public boolean enabled;
  public boolean visible;

  private ToggleSettings() {
    // visible and active start true while enabled stays false and flags 0, so DEFAULT_INSTANCE
    // reports the first two as on.
    this.visible = true;
    this.active = true;
  }

  // Dispatches the generated-message operation selected by methodToInvoke.
  @Override // com.google.ag.bk
  protected final Object a(int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[4];
        objects[0] = "";
        objects[1] = "";
        objects[2] = "";
        objects[3] = "";
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ToggleSettings();
      case 4:
        return new ToggleSettingsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<ToggleSettings> parser = PARSER;
        if (parser != null) {
          return parser;
        }
        synchronized (ToggleSettings.class) {
          dp<ToggleSettings> parser2 = PARSER;
          if (parser2 != null) {
            return parser2;
          }
          bm newParser = new bm(DEFAULT_INSTANCE);
          PARSER = newParser;
          return newParser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }
}
