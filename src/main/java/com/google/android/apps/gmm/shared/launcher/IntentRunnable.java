/*
 * Starts the stored Intent from the launcher's Context when run. An ActivityNotFoundException from
 * startActivity is not caught here, and ActivityLauncher.runWithFallback catches it.
 */
package com.google.android.apps.gmm.shared.launcher;

import android.content.Intent;

/** Runnable for launching {@link Intent}s. */
public final class IntentRunnable implements Runnable {
  private final ActivityLauncher launcher;
  private final Intent intent;

  public IntentRunnable(ActivityLauncher ActivityLauncher, Intent intent) {
    this.launcher = ActivityLauncher;
    this.intent = intent;
  }

  @Override
  public final void run() {
    launcher.context.startActivity(intent);
  }
}
