/*
 * Runs on the main thread and replaces any guided screen with a new one built from the route-step
 * result. It dismisses carConfig, drains the card stack and pops any previous guided screen. It
 * then pushes the factory's new controller, all under one raised uiLock depth. Finally it rebinds
 * refinements and search to that controller and resets the free-nav implicit destinations.
 * Readiness gates are activated only when the session is resumed, which matches
 * GuidedNavStopListener closing them only then.
 */
package com.google.android.apps.gmm.car.navigation;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.impl.ImplicitDestinationsPresenter;
import com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.impl.ViewStates;
import com.google.android.apps.gmm.car.navigation.guidednav.GuidedNavController;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationListener;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.en;

/**
 * Switches the session from free navigation to guided navigation.
 */
final class SessionStartTask implements Runnable {

  private final MainThreadPoster sharedState;
  private final en sessionInfo;

  SessionStartTask(MainThreadPoster sharedState, en result) {
    this.sharedState = sharedState;
    this.sessionInfo = result;
  }

  @Override
  public void run() {
    sharedState.sharedState.carConfig.dismiss();

    sharedState.sharedState.uiLock.depth++;
    // Dispatches back to the card stack for as long as it keeps popping screens.
    sharedState.sharedState.uiComponent.dispatcher.depth++;
    // The loop stops at the first result other than STATE_DONE.
    while (CarUiHelper.advance(sharedState.sharedState.uiComponent.stack)
        == StackStates.STATE_DONE) {}
    sharedState.sharedState.uiComponent.dispatcher.release();
    CarListItem top = sharedState.sharedState.uiStack.entries.getLast();
    // Anything other than freeNav on top is treated as a previous guided screen, so guidedNav must
    // be set and that screen is popped. guidedNav must be null again by the check after the push.
    if (top != sharedState.sharedState.freeNav) {
      if (sharedState.sharedState.guidedNav == null) {
        throw new IllegalStateException();
      }

      sharedState.sharedState.uiStack.pop();
    }

    // The factory gets uiStack as the container and guidedNavListener as the stop listener.
    GuidedNavController nav =
        sharedState.sharedState.navFactory.createGuidedNav(
            sharedState.sharedState.uiStack, sessionInfo, sharedState.sharedState.guidedNavListener);
    // Pushes the guided-nav screen onto the stack.
    checkNotNull(nav);
    sharedState.sharedState.uiStack.pauseTop();
    nav.onPush();
    sharedState.sharedState.uiStack.entries.add(nav);
    if (sharedState.sharedState.uiStack.active) {
      if (sharedState.sharedState.uiStack.dispatcher.depth > 0) {
        sharedState.sharedState.uiStack.pendingRefresh = true;
      } else {
        sharedState.sharedState.uiStack.syncHost();
      }
    }
    // The push falls inside the same raised uiLock depth as the drain and the pop.
    sharedState.sharedState.uiLock.release();
    if (sharedState.sharedState.guidedNav != null) {
      throw new IllegalStateException();
    }

    sharedState.sharedState.guidedNav = nav;

    sharedState.sharedState.refinements.navListener =
        (NavigationListener) checkNotNull(sharedState.sharedState.guidedNav.navUi.listener);
    sharedState.sharedState.refinements.container =
        checkNotNull(sharedState.sharedState.guidedNav.container);

    ThreadType.UI_THREAD.checkThread(true);
    sharedState.sharedState.searchState.sink = sharedState.sharedState.guidedNav;
    sharedState.sharedState.searchStatus.isGuided = true;

    // The free-nav implicit-destinations view goes back to its default state, with nothing
    // selected.
    ImplicitDestinationsPresenter presenter =
        sharedState.sharedState.freeNav.implicitDestinations.presenter;
    presenter.toggleState.visibilityState = ViewStates.STATE_DEFAULT;
    presenter.wasSelected = false;
    if (sharedState.sharedState.resumed) {
      GuidedNavController guidedNav = sharedState.sharedState.guidedNav;
      guidedNav.readiness.activate();
      guidedNav.subController.readiness.activate();
    }
  }
}
