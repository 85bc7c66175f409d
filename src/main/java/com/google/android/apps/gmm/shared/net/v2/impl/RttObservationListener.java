/*
 * On every RTT observation, ignoring the reported RTT, time and source, reads the engine's current
 * effective connection type and passes it to the factory's connectionTypeNotifier, on the executor
 * given to the parent listener.
 */
package com.google.android.apps.gmm.shared.net.v2.impl;

import java.util.concurrent.Executor;

import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.NetworkQualityRttListener;

/**
 * A listener for notifying about connectivity changes via Cronet
 * RTTs.
 */
final class RttObservationListener extends NetworkQualityRttListener {

  private final CronetEngineFactory cronetFactory;
  private final ExperimentalCronetEngine myEngine;

  RttObservationListener(
      CronetEngineFactory cronetFactory,
      Executor executor,
      ExperimentalCronetEngine engine) {
    super(executor);
    this.cronetFactory = cronetFactory;
    this.myEngine = engine;
  }

  @Override
  public final void onRttObservation(int rttMs, long whenMs, int source) {
    cronetFactory.connectionTypeNotifier.setEffectiveConnectionType(myEngine.getEffectiveConnectionType());
  }
}
