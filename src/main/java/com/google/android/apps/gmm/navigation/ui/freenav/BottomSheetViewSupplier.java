/*
 * Produces the bottom sheet view for a FreeNavBottomSheetManager by taking the view out of the
 * manager's layout holder and configuring it before returning it. The sheet's minimum exposure
 * comes from the destinations panel padding, converted to pixels for the binding context. The view
 * used for scrolling is looked up by the panel's secondary view id when one is set.
 */
package com.google.android.apps.gmm.navigation.ui.freenav;

import android.content.Context;

import com.google.android.apps.gmm.home.views.HomeBottomSheetView;
import com.google.android.apps.gmm.home.views.IdViewFinder;
import com.google.android.apps.gmm.navigation.ui.freenav.layouts.DestinationsPanelLayout;
import com.google.common.a.cu;

final class BottomSheetViewSupplier implements cu {
  private final FreeNavBottomSheetManager manager;

  BottomSheetViewSupplier(FreeNavBottomSheetManager manager) {
    this.manager = manager;
  }

  @Override
  public final Object a() {
    HomeBottomSheetView homeBottomSheetView =
        (HomeBottomSheetView) manager.layoutRef.a().properties.view;
    Context context = manager.bindingContext.context;
    int minExposure = DestinationsPanelLayout.panelPadding.toPixels(context);
    homeBottomSheetView.setMinExposurePixels(minExposure);
    homeBottomSheetView.applyMinExposure(minExposure, false, true);
    int secondaryViewId = DestinationsPanelLayout.secondaryViewId;
    // A secondaryViewId of -1 means no id is set, so the sheet falls back to the default scrolling
    // view finder.
    homeBottomSheetView.scrollingViewFinder = (secondaryViewId != -1)
        ? new IdViewFinder(secondaryViewId)
        : HomeBottomSheetView.DEFAULT_SCROLLING_VIEW_FINDER;
    return homeBottomSheetView;
  }
}
