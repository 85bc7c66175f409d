/*
 * Runnable whose run does nothing, used as an empty message callback.
 */
package com.google.android.apps.gmm.util;

final class NoOpRunnable implements Runnable {

  @Override
  public final void run() {
  }
}
