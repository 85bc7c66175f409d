/*
 * Receives actions from the non-car-mode menu view and forwards each one to the owning screen's
 * public fields, mirroring the Runnables used by the car-mode list; it holds no state of its own.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.menu;

import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.locationsharing.model.SharingManager;

final class NavMenuListenerImpl implements NavMenuListener {
  private final GuidedNavMenuScreen screen;

  NavMenuListenerImpl(GuidedNavMenuScreen guidedNavMenuScreen) {
    this.screen = guidedNavMenuScreen;
  }

  @Override
  public final void onAlternates() {
    // The scroll interceptor may be absent, in which case choosing alternates does nothing.
    if (screen.interceptorChain.scrollInterceptor != null) {
      screen.interceptorChain.scrollInterceptor.activate();
    }
  }

  @Override
  public final void onActivated() {
    screen.callback.onActivated();
  }

  @Override
  public final void onDestinationList() {
    screen.destinationListAction.run();
  }

  @Override
  public final void onSearch() {
    screen.navListener.onSearch();
  }

  @Override
  public final void onStartSharing() {
    screen.navListener.onHideArrival();
  }

  @Override
  public final void onStopSharing() {
    SharingManager sharingManager = screen.sharingManager;
    sharingManager.reset();

    // Advances the stack a single time after the sharing reset, while onRemoveNextStop uses the
    // screen's loop.
    CarUiHelper.advance(screen.viewStackDrainer.stack);
  }

  @Override
  public final void onRemoveNextStop() {
    screen.removeNextStop();
  }
}
