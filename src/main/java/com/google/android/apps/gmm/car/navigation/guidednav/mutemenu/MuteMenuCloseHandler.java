package com.google.android.apps.gmm.car.navigation.guidednav.mutemenu;

import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;

/**
 * An implementation of {@code MuteMenuDismissCallback} that closes the screens of the {@code
 * MuteMenuController}
 */
final class MuteMenuCloseHandler implements MuteMenuDismissCallback {
  private final MuteMenuController presenter;

  MuteMenuCloseHandler(MuteMenuController presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onDismiss() {
    // Raising the depth before popping and calling end() afterwards keeps all the pops in one
    // transaction. Popping stops at the first screen not reported as removed.
    ViewStackDrainer uiKitHost = presenter.uiKitHost;
    uiKitHost.dispatcher.depth++;
    // Keep popping screens while the stack reports them as removed.
    while (CarUiHelper.advance(uiKitHost.stack) == StackStates.STATE_DONE) {}
    uiKitHost.dispatcher.release();
  }
}
