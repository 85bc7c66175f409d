package com.google.android.apps.gmm.base.views.sheet;

import com.google.common.c.en;

/**
 * Limits the sheet states to only collapsed and fully expanded.
 */
public final class CollapsedFullPolicy extends SheetStatePolicy {
  /**
   * Going up from COLLAPSED gives EXPANDED, which resolves to FULLY_EXPANDED. Going down from
   * FULLY_EXPANDED skips to COLLAPSED.
   */
  CollapsedFullPolicy() {
    super(en.a(SheetState.COLLAPSED, SheetState.FULLY_EXPANDED));
  }

  /**
   * Resolves expanded to fully expanded.
   */
  @Override
  public SheetState resolveState(SheetState newState, SheetState origin) {
    return (newState == SheetState.EXPANDED) ? SheetState.FULLY_EXPANDED : newState;
  }

  /**
   * Steps down past expanded to collapsed.
   */
  @Override
  public SheetState getNextDownState(SheetState currentState) {
    SheetState nextDown = super.getNextDownState(currentState);
    return nextDown == SheetState.EXPANDED ? SheetState.COLLAPSED : nextDown;
  }
}
