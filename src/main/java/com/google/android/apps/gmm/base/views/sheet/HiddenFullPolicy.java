package com.google.android.apps.gmm.base.views.sheet;

import com.google.common.c.en;

/**
 * Limits the sheet positions to hidden and fully expanded only
 * States are resolved to hidden and fully expanded.
 */
public final class HiddenFullPolicy extends SheetStatePolicy {
  HiddenFullPolicy() {
    super(en.a(SheetState.HIDDEN, SheetState.FULLY_EXPANDED));
  }

  @Override
  public SheetState getNextDownState(SheetState currentState) {
    SheetState nextDown = super.getNextDownState(currentState);
    // Only an EXPANDED result, reached from FULLY_EXPANDED, becomes HIDDEN. From COLLAPSED the
    // step down stays COLLAPSED.
    return nextDown == SheetState.EXPANDED ? SheetState.HIDDEN : nextDown;
  }

  @Override
  public SheetState resolveState(SheetState finalState, SheetState initialState) {
    // Going up from COLLAPSED gives EXPANDED, which resolves to FULLY_EXPANDED.
    return finalState == SheetState.COLLAPSED
        ? SheetState.HIDDEN
        : finalState == SheetState.EXPANDED
            ? SheetState.FULLY_EXPANDED
            : finalState;
  }
}
