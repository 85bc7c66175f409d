package com.google.android.apps.gmm.iamhere.superblue;

import com.google.android.apps.gmm.iamhere.api.PresenceListener;
import com.google.android.apps.gmm.iamhere.model.IAmHereState;

/**
 * Refreshes the fragment's binding whenever the I am here state changes.
 */
final class FragmentLocationListener implements PresenceListener {
  private final IamHereFragment fragment;

  @Override
  public final void onPresenceChanged(IAmHereState iAmHereState) {
    // Ignores the passed state, because refreshBinding rereads it from the manager.
    fragment.refreshBinding();
  }

  FragmentLocationListener(IamHereFragment iamHereFragment) {
    this.fragment = iamHereFragment;
  }
}
