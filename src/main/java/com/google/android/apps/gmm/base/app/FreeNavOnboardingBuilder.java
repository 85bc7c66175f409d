/*
 * Records a PromoDialogFragment passed to a(Object). On a(), it throws IllegalStateException if
 * none was recorded, and otherwise returns a FreeNavOnboardingInjector built from the activity
 * component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.navigation.ui.freenav.inject.OnboardingInjectorBuilder;
import com.google.android.apps.gmm.navigation.ui.freenav.onboarding.PromoDialogFragment;

final class FreeNavOnboardingBuilder extends OnboardingInjectorBuilder {
  private final ActivityComponentImpl appComponent;

  private PromoDialogFragment onboardingDependency;

  @Override
  public final dagger.a.b_2 a() {
    if (this.onboardingDependency == null)
      throw new IllegalStateException(String.valueOf(PromoDialogFragment.class.getCanonicalName()).concat(" must be set")); 
    // The recorded fragment serves only the check above; the injector receives only the component,
    // not the fragment.
    return new FreeNavOnboardingInjector(this.appComponent);
  }

  @Override
  public final void a(Object instance) {
    PromoDialogFragment fragment = (PromoDialogFragment) instance;
    if (fragment == null)
      throw new NullPointerException(); 
    this.onboardingDependency = fragment;
  }

  FreeNavOnboardingBuilder(ActivityComponentImpl activityComponentImpl) {
    this.appComponent = activityComponentImpl;
  }
}
