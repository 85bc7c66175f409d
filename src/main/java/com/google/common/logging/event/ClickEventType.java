/*
 * Lists click action codes as int constants and turns a number into one of them with forNumber,
 * which the checker from valueVerifier relies on to accept or reject values. For 0 to 26,
 * forNumber returns the constant one above its argument; for anything else it returns 0.
 */
package com.google.common.logging.event;

import com.google.ag.bx;

public final class ClickEventType {
  public static final int BLUR = 18;
  public static final int CUSTOM = 27;
  public static final int DESELECT = 26;
  public static final int DOUBLE_TAP = 3;
  public static final int DRAG = 8;
  public static final int FLING = 9;
  public static final int FOCUS = 17;
  public static final int HOVER = 10;
  public static final int KEY_PRESS = 14;
  public static final int KEY_RELEASE = 15;
  public static final int LOAD = 19;
  public static final int LONG_PRESS = 4;
  public static final int ORIENTATION = 22;
  public static final int PINCH = 6;
  public static final int RESIZE = 21;
  public static final int ROTATE = 7;
  private static final int SCROLL = 13;
  public static final int SCROLL_END = 24;
  public static final int SELECT = 25;
  public static final int SWIPE = 5;
  public static final int TAP = 2;
  public static final int TEXT_INPUT = 16;
  public static final int UNKNOWN = 1;
  public static final int UNLOAD = 20;
  public static final int VISIBILITY = 23;
  public static final int ZOOM_IN = 11;
  public static final int ZOOM_OUT = 12;
  private static final int[] VALUES = {};

  /**
   * Each case i returns the constant whose value is i + 1: forNumber(0) gives UNKNOWN (1),
   * forNumber(12) gives SCROLL (13) and forNumber(26) gives CUSTOM (27). Negative inputs and
   * inputs of 27 or more fall to the default and yield 0, which no constant here uses, so callers
   * treat 0 as unrecognized.
   */
  public static int forNumber(int i) {
    switch (i) {
      case 0:
        return UNKNOWN;
      case 1:
        return TAP;
      case 2:
        return DOUBLE_TAP;
      case 3:
        return LONG_PRESS;
      case 4:
        return SWIPE;
      case 5:
        return PINCH;
      case 6:
        return ROTATE;
      case 7:
        return DRAG;
      case 8:
        return FLING;
      case 9:
        return HOVER;
      case 10:
        return ZOOM_IN;
      case 11:
        return ZOOM_OUT;
      case 12:
        return SCROLL;
      case 13:
        return KEY_PRESS;
      case 14:
        return KEY_RELEASE;
      case 15:
        return TEXT_INPUT;
      case 16:
        return FOCUS;
      case 17:
        return BLUR;
      case 18:
        return LOAD;
      case 19:
        return UNLOAD;
      case 20:
        return RESIZE;
      case 21:
        return ORIENTATION;
      case 22:
        return VISIBILITY;
      case 23:
        return SCROLL_END;
      case 24:
        return SELECT;
      case 25:
        return DESELECT;
      case 26:
        return CUSTOM;
      default:
        return 0;
    }
  }

  /**
   * Returns the one shared checker instance rather than a new object per call.
   */
  public static bx valueVerifier() {
    return ClickEventTypeVerifier.INSTANCE;
  }

}
