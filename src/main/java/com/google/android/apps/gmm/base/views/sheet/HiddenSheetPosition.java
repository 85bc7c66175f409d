/*
 * SheetPositionHelper that reports HIDDEN for every state query, zero for every size and offset,
 * and no scroll view. DelegatingSheetController returns it while no delegate is set.
 */
package com.google.android.apps.gmm.base.views.sheet;

import android.view.View;

/**
 * An empty / do-nothing implementation of {@link SheetPositionHelper}.
 */
final class HiddenSheetPosition implements SheetPositionHelper {

  @Override
  public SheetState getLowerState(SheetState s) {
    return SheetState.HIDDEN;
  }

  @Override
  public SheetState getHigherState(SheetState s) {
    return SheetState.HIDDEN;
  }

  @Override
  public SheetState getDefaultState() {
    return SheetState.HIDDEN;
  }

  @Override
  public SheetState getState() {
    return SheetState.HIDDEN;
  }

  @Override
  public SheetState getNearestState(SheetState s) {
    return SheetState.HIDDEN;
  }

  @Override
  public boolean isAtState(SheetState state) {
    // True only for HIDDEN, consistent with getState.
    return state == SheetState.HIDDEN;
  }

  @Override
  public View findScrollView() {
    // Callers must handle null here.
    return null;
  }

  @Override
  public int getOffsetFor(SheetState state) {
    return 0;
  }

  @Override
  public int getTop() {
    return 0;
  }

  @Override
  public int getMinHeight() {
    return 0;
  }

  @Override
  public int getMaxHeight() {
    return 0;
  }
}
