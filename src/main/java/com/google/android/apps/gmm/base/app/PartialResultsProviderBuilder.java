/*
 * Pairs seedInstance and build to produce a PartialSearchFragmentMembersInjector. seedInstance
 * must receive a non-null PartialSearchFragment, or it throws NullPointerException or
 * ClassCastException. build throws IllegalStateException until that has happened. Each build call
 * creates a fresh injector bound only to the activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.search.PartialResultsProvider;
import com.google.android.apps.gmm.search.partial.PartialSearchFragment;
import dagger.android.AndroidInjector;

final class PartialResultsProviderBuilder extends PartialResultsProvider {
  PartialResultsProviderBuilder(ActivityComponentImpl component) {
    this.component = component;
  }

  private final ActivityComponentImpl component;

  private PartialSearchFragment fragment;

  @java.lang.Override
  public final AndroidInjector build() {
    if (fragment == null) {
      throw new IllegalStateException(PartialSearchFragment.class.getCanonicalName() + " must be set");
    }
    return new PartialSearchFragmentMembersInjector(component);
  }

  @java.lang.Override
  public final void seedInstance(Object module) {
    if (module == null) {
      throw new NullPointerException();
    }
    this.fragment = ((PartialSearchFragment) module);
  }
}
