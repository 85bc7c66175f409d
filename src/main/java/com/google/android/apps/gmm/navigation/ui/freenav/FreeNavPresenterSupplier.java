/*
 * Creates the FreeNavSheetPresenter for a FreeNavBottomSheetManager from the manager's sheet
 * callbacks, the resources of its binding context, and the sheet view from viewRef. Getting the
 * presenter therefore also requests the bottom sheet view, which in turn reads the layout holder.
 */
package com.google.android.apps.gmm.navigation.ui.freenav;

import android.content.res.Resources;

import com.google.android.apps.gmm.home.views.HomeBottomSheetView;
import com.google.android.apps.gmm.navigation.ui.freenav.sheet.FreeNavSheetPresenter;
import com.google.common.a.cu;

final class FreeNavPresenterSupplier implements cu {
  private final FreeNavBottomSheetManager manager;

  FreeNavPresenterSupplier(FreeNavBottomSheetManager freeNavBottomSheetManager) {
    this.manager = freeNavBottomSheetManager;
  }

  @Override
  public final Object a() {
    HomeBottomSheetView homeBottomSheetView = manager.viewRef.a();
    Resources resources = manager.bindingContext.context.getResources();
    return new FreeNavSheetPresenter(manager.sheetListener, resources,
        homeBottomSheetView);
  }
}
