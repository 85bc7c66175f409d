/*
 * Sheet callbacks for the free-nav bottom sheet that act on the manager's view and host. A dismiss
 * moves the sheet between a raised height and full exposure and records which one in
 * manager.isExpanded. Choosing a place hands the waypoint to the host as a route change.
 */
package com.google.android.apps.gmm.navigation.ui.freenav;

import com.google.android.apps.gmm.home.views.HomeBottomSheetView;
import com.google.android.apps.gmm.home.views.SheetPositionUtil;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.ui.freenav.sheet.SheetCallbacks;
import com.google.android.apps.gmm.shared.util.display.DisplayUtil;
import com.google.common.logging.proto.cd;

final class FreeNavSheetListener implements SheetCallbacks {
  private final FreeNavBottomSheetManager manager;

  FreeNavSheetListener(FreeNavBottomSheetManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onDismiss() {
    // Any state other than COLLAPSED takes the else branch and expands the sheet. For a 2000 px
    // screen, the collapsed branch gives 2000 * 0.3 = 600 px, truncated by the int cast.
    if (SheetPositionUtil.getSheetState(manager.viewRef.a()) == cd.COLLAPSED) {
      // Raise the collapsed sheet to 30% of the screen height.
      manager.viewRef.a().setExposurePixels(
          (int) (DisplayUtil.getScreenHeight(manager.viewRef.a()) * 0.3f));
      manager.isExpanded = false;
    } else {
      HomeBottomSheetView viewByIndex = manager.viewRef.a();
      // Full exposure is capped at the view's maximum: for example, 1800 px full with a 1500 px
      // maximum gives 1500 px.
      viewByIndex.setExposurePixels(
          Math.min(viewByIndex.maxExposurePixels, viewByIndex.getFullExposurePixels()));
      manager.isExpanded = true;
    }
  }

  @Override
  public final void onPlaceSelected(Waypoint place) {
    manager.host.onRouteChanged(place);
  }
}
