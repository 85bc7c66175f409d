package com.google.android.apps.gmm.base.views.sheet;

import com.google.common.c.en;

/**
 * Displays only in the collapsed position.
 */
public final class CollapsedOnlyPolicy extends SheetStatePolicy {
  CollapsedOnlyPolicy() {
    super(en.a(SheetState.COLLAPSED));
  }

  /**
   * Every request, HIDDEN included, resolves to COLLAPSED.
   */
  @Override
  public SheetState resolveState(SheetState newState, SheetState origin) {
    return SheetState.COLLAPSED;
  }

  /**
   * Since there's only one state, it's always collapsed.
   */
  @Override
  public SheetState getNextDownState(SheetState currentState) {
    return SheetState.COLLAPSED;
  }
}
