/*
 * Builds and shows the bottom-sheet page for MyMapsPlaceFragment, and is run from its e once the
 * feature is available. It needs placePageView and toolbarController from onCreateView, and
 * placeBinding and pageFragmentHelper from b. It reuses the last expanding state, so a page shown
 * again keeps that state until a sheet change clears it.
 */
package com.google.android.apps.gmm.mymaps;

import android.view.View;

import com.google.android.apps.gmm.base.animation.AnimationStates;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.sheet.SheetStatePolicy;
import com.google.android.apps.maps.R;

final class PlacePageSetup implements Runnable {
  private final MyMapsPlaceFragment fragment;

  @Override
  public final void run() {
    MyMapsPlaceFragment fragment = this.fragment;
    SheetState previousState = fragment.pageFragmentHelper.expandingState;
    // No saved state, as on the first show or after PlacePageDismissListener cleared it, means the
    // sheet starts collapsed.
    if (previousState == null) {
      previousState = SheetState.COLLAPSED;
    }
    PageBuilder placePageBuilder = new PageBuilder(fragment);
    BottomSheetState mainConfig = placePageBuilder.config;
    // No main view is set; the page content comes from placePageView, with R.id.header as its
    // header.
    mainConfig.mainView = null;
    mainConfig.mainViewSet = true;
    if (0 != 0) {
      mainConfig.mainViewVisible = true;
    }
    PageBuilder contentBuilder = placePageBuilder.setContent(fragment.placePageView, R.id.header);
    BottomSheetState contentConfig = contentBuilder.config;
    contentConfig.expandingState = previousState;
    contentConfig.expandingStateForced = false;
    contentConfig.expandingStateCallback = null;
    View toolbarView = fragment.toolbarController.getView();
    int toolbarMode = AnimationStates.STATE_CANCELLED;
    BottomSheetState toolbarConfig = contentBuilder.config;
    toolbarConfig.toolbarView = toolbarView;
    toolbarConfig.toolbarMode = toolbarMode;
    // The footer is the pooled binding's view. The delegate and the dismiss listener are attached,
    // the sheet is not full screen and the map stays interactive.
    PageBuilder footerBuilder = contentBuilder.setFooter(fragment.placeBinding.node.view, false, null);
    BottomSheetState footerConfig = footerBuilder.config;
    footerConfig.footerCallback = null;
    footerConfig.pageDelegate = fragment.placePageDelegate;
    PlacePageDismissListener dismissListener = new PlacePageDismissListener(fragment);
    BottomSheetState listenerConfig = footerBuilder.config;
    listenerConfig.sheetChangeListener = dismissListener;
    listenerConfig.fullScreen = false;
    listenerConfig.mapInteractive = true;
    SheetStatePolicy defaultPolicy = SheetStatePolicy.DEFAULT_POLICY;
    SheetStatePolicy collapsedPolicy = SheetStatePolicy.COLLAPSED_FULL_POLICY;
    BottomSheetState policyConfig = footerBuilder.config;
    policyConfig.defaultSheetPolicy = defaultPolicy;
    policyConfig.collapsedSheetPolicy = collapsedPolicy;
    fragment.sheetManager.showPage(footerBuilder.build());
  }

  PlacePageSetup(MyMapsPlaceFragment fragment) {
    this.fragment = fragment;
  }
}
