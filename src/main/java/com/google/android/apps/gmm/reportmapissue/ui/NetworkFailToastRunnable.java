/*
 * Runnable that shows the network-failure message as a toast, reading the presenter's host when it
 * runs rather than when it is created.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.widget.Toast;

import com.google.android.apps.maps.R;

final class NetworkFailToastRunnable implements Runnable {
  private final MapIssueSignInFragment presenter;

  NetworkFailToastRunnable(MapIssueSignInFragment presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    android.support.v4.app.y host = this.presenter.z_3;
    // Duration 1 is Toast.LENGTH_LONG.
    Toast.makeText(host != null ? (android.support.v4.app.s)host.a : null, R.string.NET_FAIL_TITLE, 1).show();
  }
}
