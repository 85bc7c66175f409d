/*
 * Rebinds the guided-nav fragment's view holders to the current navigation view model and its
 * parts. It then binds the bottom sheet's card presenter into the sheet layout and the card
 * registry, and updates the layout only if the overlay state has changed. Last, it sets the
 * navigation camera to not navigating.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import com.google.android.apps.gmm.navigation.ui.guidednav.banner.GuidedNavCardPresenter;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.NavigationViewModel;
import com.google.android.libraries.curvular.ViewModelHolder;

final class NavStateUpdater implements Runnable {
  private final GuidedNavFragment fragment;

  NavStateUpdater(GuidedNavFragment guidedNavFragment) {
    this.fragment = guidedNavFragment;
  }

  @Override public final void run() {

    fragment.mainLayoutViewHolder.setViewModel(fragment.navigationViewModel.stepListModel);

    // (Re)bind the layouts to their view models.

    ViewModelHolder<NavigationViewModel> holder = fragment.secondaryGuidedNavViewHolder;

    // The guided-nav and tutorial holders are skipped when null; the main layout and bottom bar
    // holders are used without a null check.
    if (fragment.guidedNavViewHolder != null) {
      fragment.guidedNavViewHolder.setViewModel(fragment.navigationViewModel);
    }
    if (fragment.tutorialViewHolder != null) {
      fragment.tutorialViewHolder.setViewModel(fragment.navigationViewModel);
    }

    fragment.bottomBarViewHolder.setViewModel(fragment.navigationViewModel.navigationInfoProvider);

    GuidedNavStateManager stateManager = fragment.bottomSheetLayout;
    NavSheetController sheetController = stateManager.sheetController;
    GuidedNavCardPresenter cardPresenter = stateManager.cardPresenter;
    sheetController.guidedNavLayout.bind(cardPresenter);
    stateManager.cardRegistry.register(stateManager.cardPresenter);

    boolean overlayActive = fragment.isOverlayActive();
    // updateLayout(true) runs only when the overlay state differs from the recorded one, and the
    // new state is recorded afterwards; a run with the state unchanged skips the update.
    if (fragment.shouldRestoreState != overlayActive) {
      fragment.updateLayout(true);
      fragment.shouldRestoreState = overlayActive;
    }

    fragment.navigationStateProvider.get().setNavigating(false);
  }
}
