/*
 * Builds a per-fragment injector for TermsFragment within an activity component: seedInstance must
 * receive a non-null fragment before build, which then returns a FragmentMembersInjector2 tied to
 * the same activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.legal.TermsFragment;
import com.google.android.apps.gmm.ae.modules.ConfigModule;

final class ComponentBuilder extends ConfigModule {
  private final ActivityComponentImpl component;
  private TermsFragment target;

  @Override
  public final dagger.android.AndroidInjector<TermsFragment> build() {
    // Calling build before seedInstance fails here with the fragment's canonical class name
    // followed by " must be set".
    if (this.target == null) {
      throw new IllegalStateException(String.valueOf(TermsFragment.class.getCanonicalName()).concat(" must be set"));
    }
    return new FragmentMembersInjector2(this.component);
  }

  @Override
  public final void seedInstance(Object paramTermsFragment) {
    if (paramTermsFragment == null) {
      throw new NullPointerException();
    }
    target = (TermsFragment) paramTermsFragment;
  }

  ComponentBuilder(ActivityComponentImpl component) {
    this.component = component;
  }
}
