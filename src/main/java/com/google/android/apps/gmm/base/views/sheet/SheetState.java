package com.google.android.apps.gmm.base.views.sheet;

/**
 * The states a sheet can be in, each with a percentage and its neighbouring states.
 */
public enum SheetState {

  HIDDEN(0f),

  COLLAPSED(25f),

  EXPANDED(75f),

  FULLY_EXPANDED(100f),
  ;

  /**
   * The percentage of this state.
   */
  public final float percentage;

  /**
   * Neighbours are assigned in the static block because an enum constructor cannot refer to
   * constants declared after it.
   */
  public SheetState lowerState;
  public SheetState higherState;

  static {
    // HIDDEN links only to itself, so stepping never leaves it. COLLAPSED is its own lower state
    // and FULLY_EXPANDED its own higher state.
    HIDDEN.lowerState = HIDDEN;
    HIDDEN.higherState = HIDDEN;
    COLLAPSED.lowerState = COLLAPSED;
    COLLAPSED.higherState = EXPANDED;
    EXPANDED.lowerState = COLLAPSED;
    EXPANDED.higherState = FULLY_EXPANDED;
    FULLY_EXPANDED.lowerState = EXPANDED;
    FULLY_EXPANDED.higherState = FULLY_EXPANDED;
  }

  /**
   * Throws IllegalArgumentException for an unknown name and NullPointerException for null.
   */
  public static SheetState parse(String s) {
    return valueOf(SheetState.class, s);
  }

  /**
   * Constructor with percentage specified.
   * @param percentage the percentage of this state
   */
  SheetState(float percentage) {
    this.percentage= percentage;
  }

}
