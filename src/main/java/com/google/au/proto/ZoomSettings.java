/*
 * Holds zoom settings: a mode, a maximum zoom starting at 50, minimum and maximum ratios of 0.15
 * and 0.3, and smooth and clamped flags that start false. Dispatch method a reports state 1,
 * builds a du, creates instances and builders, returns defaultInstance, and lazily creates one
 * parser. The static block registers defaultInstance in bk.ag_2.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ZoomSettings extends
    bk<ZoomSettings, ZoomSettingsBuilder> implements dh {

  private ZoomSettings() {
    mode = 0;
    maxZoom = 50;
    // Both ratios are float literals, so 0.15f and 0.3f are stored as the nearest float values,
    // not exact decimals.
    minRatio = 0.15f;
    maxRatio = 0.3f;
    smooth = false;
    clamped = false;
  }

  public int mode;

  public int maxZoom;

  public float minRatio;

  public float maxRatio;

  public boolean smooth;

  public boolean clamped;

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
        return new du(defaultInstance, "", new Object[] {"", "", "", "", "", ""});
      case 3:
        return new ZoomSettings();
      case 4:
        return new ZoomSettingsBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // The check, then the lock, then a second check together make sure only one bm is ever
        // stored in parser, even when threads race on first use.
        dp<ZoomSettings> tp = parser;
        if (tp == null) {
          synchronized (ZoomSettings.class) {
            tp = parser;
            if (tp == null) {
              tp = new bm<ZoomSettings>(defaultInstance);
              parser = tp;
            }
          }
        }
        return tp;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final ZoomSettings defaultInstance =
      new ZoomSettings();
  private static volatile dp<ZoomSettings> parser;

  static {
    bk.ag_2.put(ZoomSettings.class, defaultInstance);
  }

    /** The default instance under the other name that callers use. */
    public static final ZoomSettings DEFAULT_INSTANCE = defaultInstance;
}
