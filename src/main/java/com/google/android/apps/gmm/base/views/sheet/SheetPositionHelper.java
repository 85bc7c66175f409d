package com.google.android.apps.gmm.base.views.sheet;

import android.view.View;

/**
 * Position information of a sheet.
 */
public interface SheetPositionHelper {

  /**
   * Fetch the next lower state.
   */
  SheetState getLowerState(SheetState state);

  /**
   * Fetch the next higher state.
   */
  SheetState getHigherState(SheetState state);

  /**
   * Fetch the default state.
   */
  SheetState getDefaultState();

  /**
   * Returns the state the sheet is in now.
   */
  SheetState getState();

  /**
   * Return the top of the sheet.
   */
  int getTop();

  /**
   * Returns the state nearest to the given one.
   */
  SheetState getNearestState(SheetState state);

  /**
   * Returns true if the sheet is at the given state.
   */
  boolean isAtState(SheetState state);

  /**
   * Find the scroll view of the sheet, if any.
   */
  @f.a.a_2
  View findScrollView();

  /**
   * Get offset for a state by its SheetState.
   */
  int getOffsetFor(SheetState state);

  /**
   * Return the min height.
   */
  int getMinHeight();

  /**
   * Return the max height.
   */
  int getMaxHeight();
}
