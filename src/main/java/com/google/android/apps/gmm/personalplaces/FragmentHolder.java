package com.google.android.apps.gmm.personalplaces;

/**
 * Holds a reference to the personal places fragment.
 */
final class FragmentHolder {

  /**
   * This is set once in the constructor and never reassigned.
   */
  public final PersonalPlacesFragment fragment;

  FragmentHolder(PersonalPlacesFragment fragment) {
    this.fragment = fragment;
  }
}
