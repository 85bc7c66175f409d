/*
 * Focus callback for one settings page: it rebuilds the page's focus state with its current anchor
 * and passes it to the page's FocusStateListener.
 */
package com.google.android.apps.gmm.car.settings2;

final class SettingsUpdateRunnable
  implements Runnable {

  @Override
  public final void run() {
    owner.viewAccess.onFocusStateChanged(
        owner.focusController.state.withAnchor(owner.focusController.state.anchor).build());
  }

  SettingsUpdateRunnable(SettingsPresenter presenter) {
    owner = presenter;
  }

  private final SettingsPresenter owner;
}
