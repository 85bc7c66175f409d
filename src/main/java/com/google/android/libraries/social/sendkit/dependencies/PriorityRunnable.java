/*
 * Wraps a thread's body so the thread sets its own priority to 11 before any work runs.
 */
package com.google.android.libraries.social.sendkit.dependencies;

import android.os.Process;

final class PriorityRunnable implements Runnable {
  private final Runnable delegate;

  PriorityRunnable(Runnable delegate) {

    this.delegate = delegate;
  }

  @Override
  public final void run() {
    Process.setThreadPriority(11);
    delegate.run();
  }
}
