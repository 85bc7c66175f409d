/*
 * Handles the toolbar back button set in createHeaderModel by calling the activity's
 * onBackPressed, but only while the fragment is added, since getActivity can be null once it is
 * detached.
 */
package com.google.android.apps.gmm.directions;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
  private final DirectionsFragment3 fragment;

  BackClickListener(DirectionsFragment3 fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    if (this.fragment.isAdded()) {
      this.fragment.getActivity().onBackPressed();
    }
  }
}
