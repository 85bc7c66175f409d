package com.google.android.apps.gmm.personalplaces.constellations.details;

/**
 * Holds a reference to a PlaceListDetailsFragment.
 */
final class FragmentHolder {
  /**
   * Set once in the constructor and never changed.
   */
  public final PlaceListDetailsFragment fragment;

  FragmentHolder(PlaceListDetailsFragment fragment) {
    this.fragment = fragment;
  }
}
