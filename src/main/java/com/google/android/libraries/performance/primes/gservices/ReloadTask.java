/*
 * Runs on the receiver's executor and re-evaluates shutdown by passing the receiver's enabled
 * supplier to its controller's shutdownIfRequested.
 */
package com.google.android.libraries.performance.primes.gservices;

/** Re-checks whether Primes has to shut down. */
final class ReloadTask implements Runnable {
  private final GservicesReceiver receiver;

  ReloadTask(GservicesReceiver receiver) {
    this.receiver = receiver;
  }

  @Override
  public void run() {
    receiver.feature.shutdownIfRequested(receiver.enabledSupplier);
  }
}
