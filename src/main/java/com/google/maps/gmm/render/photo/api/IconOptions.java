/*
 * Holds an icon's latitude, longitude, altitude, scale, anchor mode and anchor offsets. Its
 * dispatch method a(int, Object) serves a flag byte, fresh instances, a builder, the shared
 * default and a lazily created parser, and IconRenderer.updateIcon passes an instance's G() result
 * to IconRendererSwigJNI.
 */
package com.google.maps.gmm.render.photo.api;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class IconOptions extends bk<IconOptions, IconOptionsBuilder> implements dh {
  private static volatile dp<IconOptions> PARSER;

  public double latitude;

  public double longitude;

  public double altitude;

  public float scale;

  public int anchorMode;

  public float anchorX;

  public float anchorY;

  /**
   * A fresh instance starts with scale 1.0 and both anchor offsets 0.5, while latitude, longitude,
   * altitude and anchorMode stay 0.
   */
  private IconOptions() {
    this.scale = 1.0F;
    this.anchorX = 0.5F;
    this.anchorY = 0.5F;
  }

  @Override
  protected final Object a(int x0, Object x1) {
    // x0 = 4 gives i = 3 and a new IconOptions; x0 = 0 throws a NullPointerException.
    int i = x0 - 1;
    if (x0 == 0) {
      throw null;
    }
    switch (i) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {"", "", "", "", "", "", ""};
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new IconOptions();
      case 4:
        return new IconOptionsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Double-checked locking on the volatile PARSER builds at most one parser across
          // threads.
          dp<IconOptions> parser = PARSER;
          if (parser == null) {
            synchronized (IconOptions.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new bm<>(DEFAULT_INSTANCE);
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

  public static final IconOptions DEFAULT_INSTANCE;
  static {
    // Registered in ag_2 under this class once built; builders and the parser start from this
    // instance.
    DEFAULT_INSTANCE = new IconOptions();
    ag_2.put(IconOptions.class, DEFAULT_INSTANCE);
  }
}
