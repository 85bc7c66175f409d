/*
 * Calls FloatingPinController.recenterOnPin on every sheet state transition, ignoring the states
 * and offset; other sheet events keep NoOpSheetListener's behaviour. Whether the camera actually
 * moves is decided inside recenterOnPin.
 */
package com.google.android.apps.gmm.mapsactivity.map;

import com.google.android.apps.gmm.base.views.sheet.NoOpSheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;

public final class SheetStateListener extends
    NoOpSheetListener {

  private final FloatingPinController controller;

  SheetStateListener(FloatingPinController controller) {
    this.controller = controller;
  }

  @Override
  public final void onStateTransition(SheetPositionHelper helper, SheetState oldState,
      SheetState newState, int offset) {
    controller.recenterOnPin();
  }
}
