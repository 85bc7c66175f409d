/*
 * Keeps the injected BaseFragmentActivity in a public final field, set once in the constructor, so
 * callers can reach the fragment container.
 */
package com.google.android.apps.gmm.mapsactivity.timeline;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

import javax.inject.Inject;

/**
 * Holds the injected fragment container.
 */
public final class FragmentHolder {

  public final BaseFragmentActivity fragmentContainer;

  @Inject
  public FragmentHolder(BaseFragmentActivity fragmentContainer) {
    this.fragmentContainer = fragmentContainer;
  }
}
