package com.google.android.apps.gmm.base.views.sheet;

import java.util.List;

/**
 * Uses the collapsed/expanded policy while the sheet is collapsed, and the default policy
 * otherwise.
 */
public final class GatedStatePolicy extends SheetStatePolicy {

  /**
   * Uses the default states COLLAPSED, EXPANDED and FULLY_EXPANDED.
   */
  GatedStatePolicy() {
    // No extra logic needed, handled by overriding methods.
  }

  /**
   * The argument acts as the gate. Only COLLAPSED switches to the collapsed and expanded rules.
   */
  @Override
  public List<SheetState> getAllowedStates(SheetState gate) {
    return gate == SheetState.COLLAPSED ? COLLAPSED_EXPANDED_POLICY.getAllowedStates(gate)
        : super.getAllowedStates(gate);
  }

  /**
   * getNextUpState passes the current state as the gate. So from COLLAPSED, up yields EXPANDED,
   * while from EXPANDED, up yields FULLY_EXPANDED.
   */
  @Override
  public SheetState resolveState(SheetState finalState, SheetState gate) {
    return gate == SheetState.COLLAPSED ? COLLAPSED_EXPANDED_POLICY
        .resolveState(finalState, gate) : super.resolveState(finalState, gate);
  }
}
