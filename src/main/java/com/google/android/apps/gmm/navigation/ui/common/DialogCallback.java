/*
 * Answers the stop-confirmation dialog for its fragment: either answer dismisses it, denial runs
 * dismissAction first, and both are ignored unless the fragment is resumed.
 */
package com.google.android.apps.gmm.navigation.ui.common;

import com.google.android.apps.gmm.navigation.ui.common.alerts.ConfirmStopCallbacks;

final class DialogCallback implements ConfirmStopCallbacks {
  private final NavigationDialogFragment owner;
  DialogCallback(NavigationDialogFragment owner) {
    super();
    this.owner = owner;
  }
  @Override
  public final void onConfirm() {
    if (owner.resumed) {
      owner.dismissWith((Object) null);
    }
  }
  @Override
  public final void onDeny() {
    if (owner.resumed) {
      owner.dismissAction.run();
      owner.dismissWith((Object) null);
    }
  }
}
