package com.google.android.apps.gmm.base.views.sheet;

import com.google.common.c.en;

/**
 * Limits the sheet state to expanded and fully expanded.
 */
public final class ExpandedFullPolicy extends SheetStatePolicy {
  ExpandedFullPolicy() {
    super(en.a(SheetState.EXPANDED, SheetState.FULLY_EXPANDED));
  }

  @Override
  public SheetState resolveState(SheetState newState, SheetState origin) {
    // Anything other than FULLY_EXPANDED, including HIDDEN and COLLAPSED, becomes EXPANDED.
    return newState == SheetState.FULLY_EXPANDED ? SheetState.FULLY_EXPANDED : SheetState.EXPANDED;
  }

  /**
   * Since there's only two state, it's always the expanded state.
   */
  @Override
  public SheetState getNextDownState(SheetState currentState) {
    return SheetState.EXPANDED;
  }
}
