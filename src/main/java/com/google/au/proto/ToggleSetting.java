/*
 * Holds an enabled flag and a count, which are false and 0 in defaultInstance. Dispatch method a
 * reports state 1, builds a du, creates instances and builders, returns defaultInstance, and
 * lazily builds one parser. The static block registers defaultInstance in bk.ag_2 once the class
 * loads.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ToggleSetting extends
    bk<ToggleSetting, ToggleSettingBuilder> implements dh {

  private ToggleSetting() {
    enabled = false;
    count = 0;
  }

  public boolean enabled;

  public int count;

  // Generated dispatch: initialization state, message info, new instance,
  // new builder, default instance and parser.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(defaultInstance, "", new Object[] {"", ""});
      case 3:
        return new ToggleSetting();
      case 4:
        return new ToggleSettingBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp<ToggleSetting> tp = parser;
        if (tp == null) {
          synchronized (ToggleSetting.class) {
            tp = parser;
            if (tp == null) {
              tp = new bm<ToggleSetting>(defaultInstance);
              parser = tp;
            }
          }
        }
        return tp;
      default:
        throw new UnsupportedOperationException();
    }
  }

  /**
   * Static initializers run in textual order, so defaultInstance already exists when the static
   * block below puts it into bk.ag_2.
   */
  public static final ToggleSetting defaultInstance =
      new ToggleSetting();
  private static volatile dp<ToggleSetting> parser;

  static {
    bk.ag_2.put(ToggleSetting.class, defaultInstance);
  }
}
