/*
 * Key object that ties the permission-result handler registration to its loading fragment.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.onboarding;

final class FreeNavEventKey {

  public final OnboardingLoadingFragment fragment;

  FreeNavEventKey(OnboardingLoadingFragment fragment) {
    this.fragment = fragment;
  }
}
