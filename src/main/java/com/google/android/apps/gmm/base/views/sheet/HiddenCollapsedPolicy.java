package com.google.android.apps.gmm.base.views.sheet;

import com.google.common.c.en;

/**
 * Limits the sheet positions to hidden and collapsed only
 * States are resolved to hidden and collapsed.
 */
public final class HiddenCollapsedPolicy extends SheetStatePolicy {
  HiddenCollapsedPolicy() {
    super(en.a(SheetState.HIDDEN, SheetState.COLLAPSED));
  }

  @Override
  public SheetState getNextUpState(SheetState currentState) {
    // Up is always COLLAPSED and down is always HIDDEN, whatever the current state. Neither goes
    // through resolveState.
    return SheetState.COLLAPSED;
  }

  @Override
  public SheetState getNextDownState(SheetState currentState) {
    return SheetState.HIDDEN;
  }

  @Override
  public SheetState resolveState(SheetState finalState, SheetState initialState) {
    // EXPANDED and FULLY_EXPANDED are both capped to COLLAPSED; HIDDEN and COLLAPSED pass through.
    return finalState == SheetState.EXPANDED
        ? SheetState.COLLAPSED
        : finalState == SheetState.FULLY_EXPANDED
            ? SheetState.COLLAPSED
            : finalState;
  }
}
