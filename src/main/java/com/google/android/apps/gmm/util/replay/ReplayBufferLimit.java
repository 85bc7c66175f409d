/*
 * Enumerates three preset replay buffer limits, each made of a label string and six integer
 * limits, with UNLIMITED passing zero for every limit.
 */
package com.google.android.apps.gmm.util.replay;

public enum ReplayBufferLimit {
  /** Default buffer limit. */
  DEFAULT("Default", 10, 60, 120, 12000, 100, 30),

  
  HUGE("Huge", 90, 240, 720, 100000, 1000, 200),

  /** Unlimited buffer limit. */
  UNLIMITED("Unlimited", 0, 0, 0, 0, 0, 0);

  ReplayBufferLimit(String sku, int maxStoredMinutes,
      int maxTimespanMinutes, int maxTemporaryStorageMb,
      int maxRecordMinutes, int maxUiSnapshotsPerSec, int mapSnapshotIntervalMaxDrops) {
  }
}
