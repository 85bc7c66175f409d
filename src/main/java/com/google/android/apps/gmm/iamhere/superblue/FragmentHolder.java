package com.google.android.apps.gmm.iamhere.superblue;

/**
 * Holds the fragment for the handlers registered on the event bus.
 */
final class FragmentHolder {
  /**
   * The same instance serves as the bus registration key and as the payload of the location
   * handler.
   */
  public final IamHereFragment fragment;

  FragmentHolder(IamHereFragment iamHereFragment) {
    this.fragment = iamHereFragment;
  }
}
