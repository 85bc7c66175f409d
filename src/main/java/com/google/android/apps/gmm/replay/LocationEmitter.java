package com.google.android.apps.gmm.replay;

/** A source of replayed locations, emitted at the pace that a {@link Ticker} sets. */
interface LocationEmitter {
  /** Emits the locations, waiting on the ticker before each; returns when done or stopped. */
  void emitLocations(Ticker ticker);
}
