package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.directions.routing2.TripCardCameraController;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.model.MapController;

/**
 * Applies a camera update right away when the sheet already has the requested state; otherwise
 * keeps the update and moves the sheet to that state.
 */
public final class TripCardSelector implements TripCardCameraController {
  /** Listener for changes to card selection. */
  @f.a.a_2
  public TripCardSelectionListener selectionListener;
  /**
   * The update held until the sheet reaches the requested state. It is null when nothing is
   * pending.
   */
  @f.a.a_2
  public CameraUpdate pendingCamera;
  public final MapController mapController;
  public final SheetController sheetController;

  @f.b.a_2
  public TripCardSelector(MapController mapController, SheetController sheetController) {
    this.mapController = mapController;
    this.sheetController = sheetController;
  }

  /**
   * When the sheet is already in state s, the update applies at once and any pending one is
   * dropped. Otherwise c replaces any earlier pending update, and the sheet is moved to s.
   */
  @Override
  public final void setCamera(SheetState s, CameraUpdate c) {
    if (sheetController.getSheetLayout().getState() == s) {
      mapController.addVisual(c);
      pendingCamera = null;
    } else {
      pendingCamera = c;
      sheetController.setSheetState(s);
    }
  }
}
