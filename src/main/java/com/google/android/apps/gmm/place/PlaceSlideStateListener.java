/*
 * Keeps the place sheet from staying hidden when place cards are enabled and W() is false, by
 * setting it to COLLAPSED, and for a fullscreen launch schedules PlaceCollapseRunnable on the UI
 * thread whenever the sheet reaches COLLAPSED.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.base.views.sheet.NoOpSheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/** Reacts to state changes of the place sheet. */
final class PlaceSlideStateListener extends NoOpSheetListener {
  public final PlaceSheetFragment page;

  PlaceSlideStateListener(PlaceSheetFragment page) {
    this.page = page;
  }

  @Override
  public final void onStateTransition(
      SheetPositionHelper model, SheetState oldState, SheetState newState, int eventSource) {
    PlaceSheetFragment self = page;
    if (!self.W()) {
      if (self.serverParameters.getEnableFeatureParameters().placecardsEnabled) {
        if (newState == SheetState.HIDDEN) {
          page.setSheetState(SheetState.COLLAPSED);
        }
      }
    }

    // The test uses newState as passed in, so a HIDDEN transition redirected above does not post
    // the runnable in this call.
    if (page.launchParams.isFullscreen
        && newState == SheetState.COLLAPSED) {
      page.executor.a(new PlaceCollapseRunnable(this), ThreadType.UI_THREAD);
    }
  }
}
