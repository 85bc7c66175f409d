package com.google.android.apps.gmm.base.views.sheet;

import com.google.common.c.en;

/**
 * Limits the sheet state to fully expanded only.
 */
public final class FullOnlyPolicy extends SheetStatePolicy {
  FullOnlyPolicy() {
    super(en.a(SheetState.FULLY_EXPANDED));
  }

  @Override
  public SheetState resolveState(SheetState newState, SheetState origin) {
    // Every request resolves to FULLY_EXPANDED, so stepping up or down never leaves it.
    return SheetState.FULLY_EXPANDED;
  }

  /**
   * Since there's only one state, it's always the fully expanded state.
   */
  @Override
  public SheetState getNextDownState(SheetState currentState) {
    return SheetState.FULLY_EXPANDED;
  }
}
