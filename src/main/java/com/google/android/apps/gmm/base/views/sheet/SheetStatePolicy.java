package com.google.android.apps.gmm.base.views.sheet;

import com.google.common.c.en;

import java.util.List;

/**
 * Sheet states allowed for a sheet.
 */
public class SheetStatePolicy {
  /**
   * Returned as is by getAllowedStates, whatever state is passed in.
   */
  private final en<SheetState> states;

  /**
   * Allows COLLAPSED, EXPANDED and FULLY_EXPANDED and resolves every request unchanged.
   */
  public static final SheetStatePolicy DEFAULT_POLICY =
      new SheetStatePolicy();

  /** The names the sheet state uses for its default policy, upright and sideways. */
  public static final SheetStatePolicy DEFAULT_VERTICAL_POLICY = DEFAULT_POLICY;

  public static final SheetStatePolicy DEFAULT_HORIZONTAL_POLICY = DEFAULT_POLICY;

  public static final SheetStatePolicy HIDDEN_EXPANDED_FULL_POLICY =
      new HiddenExpandedFullPolicy();

  public static final SheetStatePolicy HIDDEN_COLLAPSED_POLICY =
      new HiddenCollapsedPolicy();

  public static final SheetStatePolicy HIDDEN_FULL_POLICY =
      new HiddenFullPolicy();

  public static final SheetStatePolicy COLLAPSED_FULL_POLICY =
      new CollapsedFullPolicy();

  public static final SheetStatePolicy COLLAPSED_ONLY_POLICY =
      new CollapsedOnlyPolicy();

  public static final SheetStatePolicy EXPANDED_FULL_POLICY =
      new ExpandedFullPolicy();

  public static final SheetStatePolicy COLLAPSED_EXPANDED_POLICY =
      new CollapsedExpandedPolicy();

  public static final SheetStatePolicy FULL_ONLY_POLICY =
      new FullOnlyPolicy();

  /**
   * Looks up COLLAPSED_EXPANDED_POLICY only when called, so the declaration order of these fields
   * does not matter to it.
   */
  public static final SheetStatePolicy GATED_POLICY =
      new GatedStatePolicy();

  public static final SheetStatePolicy HIDDEN_ONLY_POLICY =
      new SheetStatePolicy(en.a(SheetState.HIDDEN));

  protected SheetStatePolicy() {
    this(en.a(SheetState.COLLAPSED, SheetState.EXPANDED, SheetState.FULLY_EXPANDED));
  }

  public SheetStatePolicy(en<SheetState> states) {
    this.states = states;
  }

  /** Lists of the allowed states in order for the given state */
  public List<SheetState> getAllowedStates(SheetState sheetState) {
    return states;
  }

  /**
   * Return the state one level up, resolved by this policy.
   */
  public SheetState getNextUpState(SheetState currentState) {
    // Up steps pass through resolveState with the current state as the initial state. Down steps
    // do not, so subclasses override getNextDownState separately.
    return resolveState(currentState.higherState, currentState);
  }

  /**
   * Return the state one level down.
   */
  public SheetState getNextDownState(SheetState currentState) {
    return currentState.lowerState;
  }

  /**
   * Allows the policy to force transitions
   */
  public SheetState resolveState(SheetState finalState, SheetState initalState) {
    // The base policy returns every target unchanged.
    return finalState;
  }
}
