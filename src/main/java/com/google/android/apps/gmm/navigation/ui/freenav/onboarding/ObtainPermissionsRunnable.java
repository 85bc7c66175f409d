/*
 * Last step of the loading dialog, queued on the UI thread by finishLoading. It does nothing if
 * the fragment is no longer resumed. Otherwise, when the flag is set, it passes an
 * OBTAIN_PERMISSIONS_AND_ALIASES action event to the bus and then dismisses the dialog.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.onboarding;

import com.google.android.apps.gmm.navigation.ui.freenav.actions.FreeNavAction;
import com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavActionEvent;

final class ObtainPermissionsRunnable implements Runnable {

  private final OnboardingLoadingFragment fragment;
  private final boolean obtainPermissions;

  ObtainPermissionsRunnable(OnboardingLoadingFragment fragment, boolean obtainPermissions) {
    this.fragment = fragment;
    this.obtainPermissions = obtainPermissions;
  }

  @Override
  public final void run() {
    OnboardingLoadingFragment fragment = this.fragment;
    if (fragment.resumed) {
      if (obtainPermissions) {
        fragment.eventBus.unregister(
            new FreeNavActionEvent(FreeNavAction.OBTAIN_PERMISSIONS_AND_ALIASES));
      }
      this.fragment.dismissWith((Object) null);
    }
  }
}
