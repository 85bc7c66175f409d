/*
 * Callbacks that PullUpTutorial.tryShow hands to the view factory. onDismiss just dismisses the
 * tutorial view. onHide dismisses it and, except on a tablet in landscape, recreates it with the
 * same stub and overlay choice as tryShow, reusing the stored lists and passing itself as the
 * listener. The pause, resume, show and step callbacks do nothing.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.tutorial.contract.TutorialCallbacks;
import com.google.android.apps.gmm.tutorial.contract.TutorialViewFactory;
import com.google.android.apps.maps.R;

import java.util.List;

final class PullUpTutorialListener implements TutorialCallbacks {
  
  private final PullUpTutorial owner;
  /**
   * Raw lists exactly as built by tryShow; the second holds View objects, and both are passed back
   * unchanged on rebuild.
   */
  private final List containerIds;
  private final List hiddenViewIds;
  
  PullUpTutorialListener(PullUpTutorial owner, List containerIds, List hiddenViewIds) {
    this.owner = owner;
    this.containerIds = containerIds;
    this.hiddenViewIds = hiddenViewIds;
  }

  @Override
  public final void onDismiss() {
    this.owner.tutorialController.dismiss();
  }

  @Override
  public final void onPause() {
  }

  @Override
  public final void onResume() {
  }

  @Override
  public final void onShow() {
  }

  @Override
  public final void onHide() {
    int overlayContainerID = R.id.pulluptutorial_overlay;
    BaseFragmentActivity baseFragmentActivity = this.owner.fragment;
    if (AppFlags.cachedIsTablet == null) {
      AppFlags.cachedIsTablet = AppFlags.from(baseFragmentActivity).isTablet;
    }
    // Tablet in landscape: only dismiss. The cache was filled just above, so unboxing it here does
    // not meet null.
    if (AppFlags.cachedIsTablet && AppFlags.from(this.owner.fragment).isLandscape) {
      this.owner.tutorialController.dismiss();
    } else {
      // Other cases dismiss, then rebuild with the same rules as tryShow; e.g. a phone in
      // landscape gets the landscape stub and the landscape overlay.
      this.owner.tutorialController.dismiss();
      PullUpTutorial pullUpTutorial = this.owner;
      TutorialViewFactory tutorialViewFactory = pullUpTutorial.tutorialController;
      int tutorialStub = R.id.pulluptutorial_stub;
      BaseFragmentActivity baseFragmentActivity2 = pullUpTutorial.fragment;
      if (AppFlags.cachedIsTablet == null) {
        AppFlags.cachedIsTablet = AppFlags.from(baseFragmentActivity2).isTablet;
      }
      if (AppFlags.cachedIsTablet.booleanValue()) {
        tutorialStub = R.id.pulluptutorialtablet_stub;
      } else if (AppFlags.from(pullUpTutorial.fragment).isLandscape) {
        tutorialStub = R.id.pulluptutoriallandscape_stub;
      }
      PullUpTutorial pullUpTutorial2 = this.owner;
      BaseFragmentActivity baseFragmentActivity3 = pullUpTutorial2.fragment;
      if (AppFlags.cachedIsTablet == null) {
        AppFlags.cachedIsTablet = AppFlags.from(baseFragmentActivity3).isTablet;
      }
      if (!AppFlags.cachedIsTablet.booleanValue() && AppFlags.from(pullUpTutorial2.fragment).isLandscape) {
        overlayContainerID = R.id.pulluptutorial_overlay_landscape;
      }
      // Passes itself as the listener, so the rebuilt view reports its later hide back here again.
      tutorialViewFactory.createLegacyView(tutorialStub, overlayContainerID, this.containerIds, this.hiddenViewIds, this);
    }
  }

  @Override
  public final void onStep(int step) {
  }
}
