package com.google.android.apps.gmm.place.placeqa.common;

/** Simple {@link Runnable} implementation that does nothing. */
public final class NoOpRunnable implements Runnable {

  /**
   * Shared instance; the private constructor prevents any other instance from being made.
   */
  public static final Runnable INSTANCE = new NoOpRunnable();

  private NoOpRunnable() {}

  @Override
  public final void run() {}
}
