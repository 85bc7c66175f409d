/*
 * Recomputes the exposure heights of the owner's expanding scroll view each time the remote
 * control is shown or hidden. It writes the new visibility and the bottom bar height back into the
 * shared GuidedNavStateManager. The heights come from the views' last measured sizes, so they
 * reflect the most recent layout pass.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import android.view.View;

import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.navigation.media.api.RemoteControlListener;
import com.google.android.apps.maps.R;

/**
 * Implementation of {@link RemoteControlListener} to update expandingScrollView heights when the
 * remote control enters and leaves view.
 */
final class ExpandingSheetHeightUpdater implements RemoteControlListener {
  private final GuidedNavStateManager owner;

  ExpandingSheetHeightUpdater(GuidedNavStateManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onRemoteControlToggled(boolean visible) {
    owner.remoteControlVisible = visible;

    int fullHeight = owner.navSheetController.guidedNavLayout.properties.view.getMeasuredHeight();
    int collapsedHeight = owner.navSheetController.headerView.getMeasuredHeight();
    // The collapsed height is the header, plus the remote control when it is visible and present
    // in the layout.
    if (owner.remoteControlVisible) {
      View remoteControl = owner.navSheetController.guidedNavLayout.properties.view
          .findViewById(R.id.media_app_remote_control);
      if (remoteControl != null) {
        collapsedHeight += remoteControl.getMeasuredHeight();
      }
    }
    owner.bottomBarHeight = owner.bottomBarHolder.view.getMeasuredHeight();
    // The bottom bar is added, but the result is capped at the full layout height; for example,
    // header 200 plus bar 150 against a full height of 300 gives 300 rather than 350.
    int expandedHeight = Math.min(collapsedHeight + owner.bottomBarHeight, fullHeight);

    // Each state's percent entry is set to -1 before its pixel height is set, and all four states
    // are reset on every toggle, with hidden fixed at 0.
    owner.expandingScrollView.exposurePercents[SheetState.HIDDEN.ordinal()] = -1.0f;
    owner.expandingScrollView.setExposurePixels(SheetState.HIDDEN, 0);
    owner.expandingScrollView.exposurePercents[SheetState.COLLAPSED.ordinal()] = -1.0f;
    owner.expandingScrollView.setExposurePixels(SheetState.COLLAPSED, collapsedHeight);
    owner.expandingScrollView.exposurePercents[SheetState.EXPANDED.ordinal()] = -1.0f;
    owner.expandingScrollView.setExposurePixels(SheetState.EXPANDED, expandedHeight);
    owner.expandingScrollView.exposurePercents[SheetState.FULLY_EXPANDED.ordinal()] = -1.0f;
    owner.expandingScrollView.setExposurePixels(SheetState.FULLY_EXPANDED, fullHeight);
  }
}
