// Stand-in for the HTTP library's NetworkQualityRttListener: told of round-trip times seen, on its executor.
package org.chromium.net;

import java.util.concurrent.Executor;

public abstract class NetworkQualityRttListener {
  private final Executor executor;

  public NetworkQualityRttListener(Executor executor) {
    if (executor == null) {
      throw new IllegalStateException("Executor must not be null");
    }
    this.executor = executor;
  }

  public Executor getExecutor() {
    return executor;
  }

  public abstract void onRttObservation(int rttMs, long whenMs, int source);
}
