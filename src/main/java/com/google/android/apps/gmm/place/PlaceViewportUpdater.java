/*
 * Pending action that, while the page is active, may seed pendingCamera from the search results'
 * camera and then calls updateMap with F() and a flag. The flag is false only when the activity is
 * set, search results with a camera exist and pendingCamera is non-null; otherwise it is true. A
 * boolean in self.k limits the camera step to one pass per fragment.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.base.camera.viewport.CameraViewportSource;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.util.actions.PendingAction;

final class PlaceViewportUpdater extends PendingAction {
  private final PlaceSheetFragment page;

  PlaceViewportUpdater(PlaceSheetFragment hostFragment) {
    this.page = hostFragment;
  }

  @Override
  public final void run() {
    PlaceSheetFragment self = page;
    // An inactive page does nothing, not even updateMap.
    if (self.active) {
      BaseFragmentActivity activity = self.activity;
      CameraViewportSource searchResults = self.getSearchResults(self.H());
      boolean containedLastBundle;
      if (activity == null) {
        containedLastBundle = false;
      } else if (searchResults != null) {
        if (searchResults.getCamera() != null) {
          // Only move the viewport to the search results once per fragment.
          if (!self.k.getBoolean("searchResultViewPortMoved")) {
            CameraPosition camera = CameraPosition.fromViewport(searchResults.getCamera());
            SheetState currentSheetState = self.sheetController.d().n();
            if (camera != null) {
              AppFlags flags = AppFlags.fromContext(self.e);
              // The camera is stored on a tablet in landscape or while the sheet is hidden or
              // collapsed; e.g. a phone with the sheet expanded stores nothing.
              if ((flags.tabletLayout && flags.landscape)
                  || currentSheetState == SheetState.HIDDEN
                  || currentSheetState == SheetState.COLLAPSED) {
                // Only target and zoom come from the results' camera; tilt, bearing and bounds are
                // whatever CameraPosition.builder() starts with.
                CameraPositionBuilder builder = CameraPosition.builder().setTarget(camera.target);
                builder.zoom = camera.zoom;
                self.pendingCamera = new CameraPosition(builder.target, builder.zoom,
                    builder.tilt, builder.bearing, builder.bounds);
              }
            }

            self.k.putBoolean("searchResultViewPortMoved", true);
          }

          containedLastBundle = self.pendingCamera != null;
        } else {
          containedLastBundle = false;
        }
      } else {
        containedLastBundle = false;
      }

      PlaceSheetFragment placeSheetFragment = page;
      // Example: an active page with an activity, results with a camera and a stored pendingCamera
      // calls updateMap(F(), false); a null activity gives updateMap(F(), true).
      placeSheetFragment.updateMap(placeSheetFragment.F(), !containedLastBundle);
    }
  }
}
