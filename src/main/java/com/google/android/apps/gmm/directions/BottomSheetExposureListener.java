/*
 * Receives a content height as an Integer, stores it in the commute board fragment's view model
 * before passing the model to ed.a, and sets the home bottom sheet's minimum exposure to that
 * height plus 56dp in pixels, using the hosting activity's display density.
 */
package com.google.android.apps.gmm.directions;

import android.support.v4.app.s;

import com.google.android.apps.gmm.directions.commute.board.viewmodel.CommuteBoardViewModel;
import com.google.android.apps.gmm.home.views.HomeBottomSheetView;

final class BottomSheetExposureListener implements android.support.v4.g.f_2 {
  private final CommuteBoardFragment fragment;
  private final HomeBottomSheetView bottomSheet;

  @Override
  public final void a(Object obj) {
    CommuteBoardFragment fragment = this.fragment;
    HomeBottomSheetView bottomSheet = this.bottomSheet;
    Integer height = (Integer) obj;
    CommuteBoardViewModel viewModel = fragment.viewModel;
    viewModel.contentHeight = height;
    com.google.android.libraries.curvular.ed.a(viewModel);
    // For example, density 2.0 and height 300 give round(112.0) + 300 = 412 pixels.
    android.support.v4.app.y host = fragment.z_3;
    // Keep 56dp of the sheet exposed on top of the reported height.
    bottomSheet.setMinExposurePixels(Math.round((host != null ? (s) host.a : null).getResources()
        .getDisplayMetrics().density * 56.0F) + height.intValue());
  }

  BottomSheetExposureListener(CommuteBoardFragment fragment, HomeBottomSheetView bottomSheet) {
    this.fragment = fragment;
    this.bottomSheet = bottomSheet;
  }
}
