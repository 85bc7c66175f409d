package com.google.android.apps.gmm.base.views.sheet;

import com.google.common.c.en;

/**
 * Limits the sheet positions to hidden, expanded and fully expanded only
 * State is resolved from collapsed to hidden.
 */
public final class HiddenExpandedFullPolicy extends SheetStatePolicy {
  HiddenExpandedFullPolicy() {
    super(en.a(SheetState.HIDDEN, SheetState.EXPANDED, SheetState.FULLY_EXPANDED));
  }

  @Override
  public SheetState resolveState(SheetState finalState, SheetState initialState) {
    // Only COLLAPSED is remapped, to HIDDEN; every other state passes through.
    return finalState == SheetState.COLLAPSED ? SheetState.HIDDEN : finalState;
  }
}
