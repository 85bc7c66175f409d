/*
 * A shared Runnable that does nothing, used when a rerun needs no completion callback.
 */
package com.google.android.apps.gmm.offline.appindex;

final class NoOpRunnable implements Runnable {
  private NoOpRunnable() {}

  @Override
  public void run() {}

  public static final Runnable NO_OP = new NoOpRunnable();
}
