package com.google.android.apps.gmm.directions;

import android.support.v4.app.s;
import android.support.v4.app.y;

import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;

/**
 * Task for showing a dialog fragment with the activity of the directions fragment.
 */
final class DirectionsActivityResultTask implements Runnable {
  private final DirectionsFragment directions;
  private final ManagedDialogFragment callback;

  /**
   * @param directions The parent fragment.
   * @param callback The dialog fragment to show.
   */
  DirectionsActivityResultTask(DirectionsFragment directions, ManagedDialogFragment callback) {
    this.directions = directions;
    this.callback = callback;
  }

  @Override
  public final void run() {
    y host = directions.z_3;
    // show2 is always called; with no host it receives null instead of the host's a field.
    callback.show2(host != null ? (s) host.a : null);
  }
}
