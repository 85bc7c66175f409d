package com.google.android.apps.gmm.base.layout;

/** Defines valid states for {@link LayoutController}. */
/*package*/ final class LayoutState {

  // State where no card is showing or attempting to show. Transitions to PREPARING.
  public static final int STATE_NONE = 1;

  // State where the card is being prepared. Transitions to SHOWN or DISMISSED.
  public static final int STATE_PREPARING = 2;

  // State where the view has opened.
  public static final int STATE_SHOWN = 3;

  // State where the view has been dismissed and is hidden after a delay.
  public static final int STATE_DISMISSED = 4;

  /**
   * States are plain ints from 1 to 4. setState switches only on these four values.
   */
  private static final int[] STATES =
      new int[] {STATE_NONE, STATE_PREPARING, STATE_SHOWN, STATE_DISMISSED};
}
