package com.google.android.apps.gmm.locationsharing;

/**
 * Simple no-op runnable.
 */
final class NoOpRunnable implements Runnable {
  /**
   * The class has no state, so one shared instance is enough.
   */
  public static final Runnable INSTANCE = new NoOpRunnable();

  private NoOpRunnable() {
    // Do not instantiate.
  }

  /** {@inheritDoc} */
  @Override
  public final void run() {}
}
