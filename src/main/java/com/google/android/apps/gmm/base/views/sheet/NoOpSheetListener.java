/*
 * Empty SheetListener for subclasses. Only onSlide and onStateTransition can be overridden, since
 * onStateChanged and onStateSettled are final and do nothing.
 */
package com.google.android.apps.gmm.base.views.sheet;

/** No-op SheetListener implementation to extend. */
public class NoOpSheetListener implements SheetListener {
  @Override
  public void onSlide(SheetPositionHelper layout, SheetState newState, float slideOffset) {
  }

  @Override
  public final void onStateChanged(SheetPositionHelper layout, SheetState newState) {
  }

  @Override
  public void onStateTransition(SheetPositionHelper layout, SheetState from, SheetState to,
      int eventKind) {
  }

  @Override
  public final void onStateSettled(SheetPositionHelper layout, SheetState state) {
  }
}
