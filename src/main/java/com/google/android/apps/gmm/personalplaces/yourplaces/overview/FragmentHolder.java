package com.google.android.apps.gmm.personalplaces.yourplaces.overview;

/**
 * Holds a reference to the overview fragment.
 */
final class FragmentHolder {
  public final OverviewFragment fragment;

  /**
   * The reference is set once at construction and never reassigned.
   */
  FragmentHolder(OverviewFragment fragment) {
    this.fragment = fragment;
  }
}
