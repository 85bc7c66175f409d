package com.google.android.libraries.performance.primes;

import app.messages.Placement;

/**
 * Interface for a memory snapshot source.
 */
public interface MemorySnapshotSource {

  /**
   * Gets a memory snapshot, or null.
   */
  @shared.annotation.Nullable
  Placement getSnapshot();
}
