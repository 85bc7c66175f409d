package com.google.android.apps.gmm.base.views.sheet;

/**
 * Controls the state of a sheet.
 */
public interface SheetController {

  /**
   * Get the sheet layout.
   */
  SheetPositionHelper getSheetLayout();

  /**
   * Requests the sheet to move to the given state.
   */
  void setSheetState(SheetState target);

  /**
   * Perform an expanding transition.
   */
  void setExpandingState(SheetState target, boolean mustBeVisible);

  /**
   * Perform an expanding transition using policies.
   */
  void setExpandingStateTransition(SheetStatePolicy peekingPolicy,
                                   SheetStatePolicy continuePolicy,
                                   boolean renderOnly);

  /**
   * Set whether the sheet is hidden.
   */
  void setHidden(boolean hidden);

  /**
   * DelegatingSheetController forwards reset and release only while it has a delegate. Without
   * one, both do nothing.
   */
  void reset();

  void release();

  /**
   * Indicates whether or not a state transition is running.
   */
  boolean isAnimating();
}
