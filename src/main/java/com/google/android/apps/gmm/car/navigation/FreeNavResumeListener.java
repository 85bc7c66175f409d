/*
 * Restores the car's view when FreeNavSession's registered callback fires. With no guided
 * navigation it puts the factory's default view on the card stack. Otherwise it invalidates the
 * guided-nav listener and pushes a fresh screen onto the guided controller's stack.
 */
package com.google.android.apps.gmm.car.navigation;

import com.google.android.apps.gmm.car.base.ActionCallback2;
import com.google.android.apps.gmm.car.navigation.guidednav.GuidedNavController;
import com.google.android.apps.gmm.car.uikit.ViewStackImpl;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;

/**
 * Restores the visible screen when the car state holder calls back.
 */
final class FreeNavResumeListener implements ActionCallback2 {

  private final FreeNavSession sharedState;

  FreeNavResumeListener(FreeNavSession sharedState) {
    this.sharedState = sharedState;
  }

  @Override
  public void execute() {
    GuidedNavController guidedNav = sharedState.guidedNav;
    if (guidedNav == null) {
      sharedState.uiComponent.cardStack.setCard(sharedState.navFactory.createDefaultView());
    } else {
      guidedNav.navUi.listener.invalidate();
      // Pushes a new guided-nav screen onto its stack.
      ViewStackImpl stack = guidedNav.stack;
      CarListItem screen = guidedNav.screenFactory.create();
      stack.pauseTop();
      stack.entries.add(screen);
      // An inactive stack only records the new entry. An active one syncs its host now, or only
      // sets pendingRefresh while its dispatcher depth is above zero.
      if (stack.active) {
        if (stack.dispatcher.depth > 0) {
          stack.pendingRefresh = true;
        } else {
          stack.syncHost();
        }
      }
    }
  }
}
