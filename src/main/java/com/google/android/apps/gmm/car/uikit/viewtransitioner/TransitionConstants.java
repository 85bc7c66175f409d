/*
 * Millisecond timings that TransitionSpec turns into start delays and durations for the
 * menu-to-header and header-to-menu transitions. Changing one value moves every spec phase that is
 * chained off it.
 */
package com.google.android.apps.gmm.car.uikit.viewtransitioner;

/**
 * TransitionConstants is a holding area for constants referenced by specs for transitioning
 * between layout states.
 */
public final class TransitionConstants {
  /** Used when there is no start delay for an animation. */
  public static final int NO_DELAY = 0;

  /**
   * The bottom card's vertical move runs from 300 to 617 ms, which is the same moment the scroll
   * bar fade-in starts.
   */
  public static final int MENU_TO_HEADER_VERTICAL_MOVE_DELAY_MS = 300;
  public static final int MENU_TO_HEADER_VERTICAL_MOVE_DURATION_MS = 317;

  public static final int MENU_TO_HEADER_VERTICAL_CARD_DURATION_MS = 250;
  public static final int MENU_TO_HEADER_HORIZONTAL_DURATION_MS = 250;
  public static final int MENU_TO_HEADER_FADE_IN_DURATION_MS = 333;
  public static final int MENU_TO_HEADER_FADE_IN_NAV_CARD_DELAY_MS = 367;
  /**
   * The nav card fades over 367–700 ms and the bottom card over 467–800 ms, so the two fades
   * overlap by 233 ms.
   */
  public static final int MENU_TO_HEADER_FADE_IN_BOTTOM_CARD_DELAY_MS = 467;
  public static final int MENU_TO_HEADER_SCROLL_BAR_FADE_IN_DELAY_MS = 617;
  public static final int MENU_TO_HEADER_SCROLL_BAR_FADE_IN_DURATION_MS = 167;

  public static final int HEADER_TO_MENU_FADE_OUT_DURATION_MS = 83;
  public static final int HEADER_TO_MENU_SWITCH_DELAY_MS = 300;

  public static final int HEADER_TO_MENU_VERTICAL_CARD_DURATION_MS = 217;
  public static final int HEADER_TO_MENU_VERTICAL_MOVE_DURATION_MS = 167;
  public static final int HEADER_TO_MENU_HORIZONTAL_EXPAND_DURATION_MS = 250;
  public static final int HEADER_TO_MENU_QS_WIDTH_ANIM_DURATION_MS = 283;
}
