package com.google.android.apps.gmm.car.directions;

import android.content.Intent;

/**
 * An entry in the intent log.
 */
public final class IntentEntry {
  /** The intent we logged. */
  public final Intent intent;

  /** When this intent was received. */
  public final long timestampMillis;

  /**
   * Rejects a null intent. The timestamp is wall-clock milliseconds taken from IntentLog's clock.
   */
  IntentEntry(Intent intent, long timestampMillis) {
    if (intent == null) {
      throw new NullPointerException();
    }
    this.intent = intent;
    this.timestampMillis = timestampMillis;
  }
}
