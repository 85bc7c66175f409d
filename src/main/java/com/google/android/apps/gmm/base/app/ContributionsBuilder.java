/*
 * Takes a ContributionsFragment through a(Object) and afterwards creates a ContributionScope over
 * the activity component through a(), so a(Object) must come first.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ugc.contributions.ContributionsFragment;
import com.google.android.apps.gmm.ugc.contributions.ContributionsProvider;

/**
 * Builds the injector for a {@link ContributionsFragment}.
 */
final class ContributionsBuilder extends ContributionsProvider {
  private final ActivityComponentImpl component;
  private ContributionsFragment fragment;

  @Override
  public final dagger.a.b_2 a() {
    // Only the presence of the fragment is checked; the returned scope is built from the component
    // alone.
    if (fragment == null) {
      throw new IllegalStateException(
          String.valueOf(ContributionsFragment.class.getCanonicalName()).concat(" must be set"));
    }
    return new ContributionScope(component);
  }

  @Override
  public final void a(Object fragment) {
    ContributionsFragment contributionsFragment = (ContributionsFragment) fragment;
    // A null argument fails at once, leaving any earlier fragment in place.
    if (contributionsFragment == null) {
      throw new NullPointerException();
    }
    this.fragment = contributionsFragment;
  }

  ContributionsBuilder(ActivityComponentImpl component) {
    this.component = component;
  }
}
