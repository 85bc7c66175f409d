package com.google.android.apps.gmm.suggest.parent;

import com.google.android.apps.gmm.base.fragments.host.FragmentHost;

import javax.annotation.Nullable;

/**
 * The modes a parent fragment switches between. {@link #value} is what the parent saves in its
 * state; {@link #UNKNOWN} is no mode yet.
 */
public enum SuggestMode {
  UNKNOWN(0),
  MAP_MODE(1),
  SUGGEST_MODE(2);

  public final int value;

  SuggestMode(int value) {
    this.value = value;
  }

  /** The page for this mode, made by the factory; none for {@link #UNKNOWN}. */
  @Nullable
  public FragmentHost createFragment(
      ParentFragmentFactory factory, ParentFragmentComponent component) {
    return this == UNKNOWN ? null : factory.createPage(component);
  }
}
