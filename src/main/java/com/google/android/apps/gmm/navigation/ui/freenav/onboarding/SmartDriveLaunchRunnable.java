/*
 * Queued on the UI thread by the loading fragment. It launches the smart_drive flow with a
 * PermissionResultHandler, whose result comes back as a PermissionResultEvent.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.onboarding;

final class SmartDriveLaunchRunnable implements Runnable {

  private final OnboardingLoadingFragment fragment;

  SmartDriveLaunchRunnable(OnboardingLoadingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    fragment.smartDriveLauncher.withResultHandler(new PermissionResultHandler())
        .launch("smart_drive");
  }
}
