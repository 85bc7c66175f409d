/*
 * Toolbar navigation click handler that forwards every click to the host activity's back handling,
 * whichever view was clicked.
 */
package com.google.android.apps.gmm.place.reservation.confirmation;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

final class BackClickListener implements View.OnClickListener {
  private final BaseFragmentActivity fragment;

  BackClickListener(BaseFragmentActivity fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.onBackPressed();
  }
}
