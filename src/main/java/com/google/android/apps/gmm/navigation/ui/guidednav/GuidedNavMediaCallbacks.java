/*
 * Lets media controls act on the guided navigation sheet, and does nothing unless the guided nav
 * listener reports itself active. Expanding returns the state manager to its home state, records
 * FULLY_EXPANDED on the state holder and notifies the view callback. Collapsing asks the listener
 * to pause. isAtHome compares the manager's current state with its home state by identity.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import com.google.android.apps.gmm.base.fragments.ExpandingStateHolder;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.navigation.media.api.MediaImageLoader;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.callback.ViewCallback;

import javax.inject.Inject;

/**
 * Implementation of {@link com.google.android.apps.gmm.navigation.media.api.MediaImageLoader}
 * that controls the expanding sheet and guided nav state.
 */
public final class GuidedNavMediaCallbacks implements MediaImageLoader {

  private final ViewCallback guidedNavState;
  private final ExpandingStateHolder fragment;
  private final GuidedNavListener guidedNavUi;
  private final SheetController sheetScroller;
  private final GuidedNavStateManager sheetController;

  /**
   * All collaborators are injected and stored without checks.
   */
  @Inject
  public GuidedNavMediaCallbacks(
      ViewCallback guidedNavState,
      ExpandingStateHolder fragment, GuidedNavListener guidedNavUi,
      SheetController sheetScroller, GuidedNavStateManager sheetController) {
    this.guidedNavState = guidedNavState;
    this.fragment = fragment;
    this.guidedNavUi = guidedNavUi;
    this.sheetScroller = sheetScroller;
    this.sheetController = sheetController;
  }

  @Override
  public final void expandSheet() {
    // Runs only while active, in this order: state change, recorded expansion, then the completion
    // callback.
    if (guidedNavUi.isActive()) {
      sheetController.setState(sheetController.homeState);
      fragment.expandingState = SheetState.FULLY_EXPANDED;
      guidedNavState.onCompleted();
    }
  }

  @Override
  public final void collapseSheet() {
    if (guidedNavUi.isActive()) {
      sheetScroller.isAnimating();
      guidedNavUi.onNavigationPause2();
    }
  }

  @Override
  public final boolean isAtHome() {
    return sheetController.currentState == sheetController.homeState;
  }
}
