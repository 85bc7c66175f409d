/*
 * Forwards a back-button tap on the setup screen to a call chain reached through the fragment's
 * z_3 field. While the fragment is not active, the tap does nothing.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import android.view.View;

/** Handles clicks on the back button of the setup. */
final class BackClickListener implements View.OnClickListener {

  private final SetupFragment fragment;

  BackClickListener(SetupFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    SetupFragment fragment = this.fragment;
    if (fragment.isActive) {
      android.support.v4.app.y host = fragment.z_3;
      (host != null ? (android.support.v4.app.s) host.a : null).a.a.c.d();
    }
  }
}
