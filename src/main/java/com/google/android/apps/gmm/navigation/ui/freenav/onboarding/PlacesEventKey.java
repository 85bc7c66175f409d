/*
 * Key object that ties the personal-places handler registration to its loading fragment.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.onboarding;

final class PlacesEventKey {

  public final OnboardingLoadingFragment fragment;

  PlacesEventKey(OnboardingLoadingFragment fragment) {
    this.fragment = fragment;
  }
}
