package com.google.android.apps.gmm.home;

import com.google.android.apps.gmm.home.views.ExpandableSheet;
import com.google.android.apps.gmm.home.views.SheetPositionUtil;
import com.google.android.apps.gmm.map.events.MapObjectHolder;
import com.google.android.apps.gmm.map.events.MapTapListener;

/**
 * Listener for map taps. Updates the home sheet when the map is tapped while the sheet is not at
 * position 50.
 */
final class HomeCameraIdleListener implements MapTapListener {

  private final HomeFragment fragment;

  HomeCameraIdleListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onMapTap(MapObjectHolder mapObjectHolder) {
    HomeFragment fragment = this.fragment;
    ExpandableSheet sheet = fragment.getSheet();
    // Short-circuit order: canUpdateSheet() runs only when the fragment is resumed, the map is
    // ready and a sheet exists away from position 50.
    boolean displayedSheet = fragment.isResumed && fragment.mapReady && sheet != null
        && !SheetPositionUtil.isAtPosition(sheet, 50) && fragment.canUpdateSheet();
    if (displayedSheet) {
      fragment.updateSheet(true);
      // Marked pending only after updateSheet has run.
      fragment.homePanelPresenter.isPending = true;
    }
    // True only when the sheet was updated.
    return displayedSheet;
  }
}
