package com.google.android.apps.gmm.util.replay;

/**
 * Priority of a replay.
 */
public enum ReplayPriority {
  /**
   * Declaration order fixes ordinals and compareTo, with HIGH first, so reordering changes
   * comparisons.
   */
  HIGH,
  MEDIUM,
  LOW
}
