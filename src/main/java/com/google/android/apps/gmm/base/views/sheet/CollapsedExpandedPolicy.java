/*
 * Restricts a sheet to COLLAPSED and EXPANDED.
 */
package com.google.android.apps.gmm.base.views.sheet;

import com.google.common.c.en;

/**
 * Limits the sheet positions to collapsed and expanded.
 */
public final class CollapsedExpandedPolicy extends SheetStatePolicy {
  public CollapsedExpandedPolicy() {
    super(en.a(SheetState.COLLAPSED, SheetState.EXPANDED));
  }

  @Override
  public SheetState resolveState(SheetState finalState, SheetState initialState) {
    // FULLY_EXPANDED folds down to EXPANDED; any other state, HIDDEN included, passes through
    // unchanged.
    return finalState == SheetState.FULLY_EXPANDED ? SheetState.EXPANDED : finalState;
  }
}
