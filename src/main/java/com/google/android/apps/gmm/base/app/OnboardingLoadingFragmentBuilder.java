/*
 * Builds the members injector for an OnboardingLoadingFragment in two calls. seedInstance stores
 * the fragment and rejects null with NullPointerException. build then checks that a fragment was
 * stored and returns an OnboardingLoadingFragmentMembersInjector for the same activity component.
 * Calling build first throws IllegalStateException, and the stored fragment itself is never handed
 * to the injector.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.navigation.ui.freenav.injection.FreeNavOnboardingModule;
import com.google.android.apps.gmm.navigation.ui.freenav.onboarding.OnboardingLoadingFragment;
import dagger.android.AndroidInjector;

final class OnboardingLoadingFragmentBuilder extends FreeNavOnboardingModule {
  OnboardingLoadingFragmentBuilder(ActivityComponentImpl component) {
    this.component = component;
  }

  private final ActivityComponentImpl component;

  private OnboardingLoadingFragment fragment;

  @java.lang.Override
  public final AndroidInjector build() {
    if (fragment == null) {
      throw new IllegalStateException(OnboardingLoadingFragment.class.getCanonicalName() + " must be set");
    }
    return new OnboardingLoadingFragmentMembersInjector(component);
  }

  @java.lang.Override
  public final void seedInstance(Object module) {
    if (module == null) {
      throw new NullPointerException();
    }
    this.fragment = ((OnboardingLoadingFragment) module);
  }
}
