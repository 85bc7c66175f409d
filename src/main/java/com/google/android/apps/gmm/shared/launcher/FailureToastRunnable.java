package com.google.android.apps.gmm.shared.launcher;

import android.widget.Toast;

import com.google.android.apps.maps.R;

/**
 * Runnable for showing a Toast indicating an {@link android.app.Activity} failure, assumes to run on UI thread.
 */
final class FailureToastRunnable implements Runnable {
  private final ActivityLauncher launcher;

  FailureToastRunnable(ActivityLauncher ActivityLauncher) {
    this.launcher = ActivityLauncher;
  }

  @Override
  public final void run() {
    // Must run on the UI thread, which ActivityLauncher ensures by posting it. It shows a fixed
    // message, not which intent failed.
    Toast.makeText(launcher.context, R.string.FAILED_TO_LAUNCH_APPLICATION, Toast.LENGTH_SHORT)
        .show();
  }
}
