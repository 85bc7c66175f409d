package com.google.android.apps.gmm.base.views.sheet;

/**
 * A sheet listener.
 */
public interface SheetListener {

  /**
   * Fires when the state changes.
   */
  void onStateChanged(SheetPositionHelper layout, SheetState newState);

  /**
   * Fires while the sheet slides.
   */
  void onSlide(SheetPositionHelper layout, SheetState newState, float slideOffset);

  /**
   * Fires on state transition.
   *
   * @param from the state we came from
   * @param to the state we will be transitioning into
   * @param eventKind a generic event kind
   */
  void onStateTransition(SheetPositionHelper layout, SheetState from, SheetState to,
      int eventKind);

  /**
   * Fires when the state has settled on a new sheet position.
   */
  void onStateSettled(SheetPositionHelper controller, SheetState newState);
}
