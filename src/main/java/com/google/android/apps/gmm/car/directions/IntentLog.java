package com.google.android.apps.gmm.car.directions;

import android.content.Intent;

import com.google.android.libraries.time.Clock;

import java.text.SimpleDateFormat;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Keeps a log of the most recent intents that carry data or an action.
 */
public class IntentLog {
  /** The max size of the log queue. */
  private static final int MAX_SIZE = 20;

  /** The date format for printing timestamps. */
  public static final SimpleDateFormat TIMESTAMP_FORMAT =
      new SimpleDateFormat("MM-dd HH:mm:ss.SSS");

  /** The actual queue we keep logs in. */
  public final Queue<IntentEntry> entries = new ConcurrentLinkedQueue<>();
  public final Clock clock;

  public IntentLog(Clock clock) {
    if (clock == null) {
      throw new NullPointerException();
    }
    this.clock = clock;
  }

  /**
   * Intents with neither data nor action are ignored. After each add, the oldest entries are
   * dropped until at most MAX_SIZE remain.
   */
  public final void log(Intent intent) {
    if (intent.getData() != null || intent.getAction() != null) {
      entries.add(new IntentEntry(intent, clock.currentTimeMillis()));
      while (entries.size() > MAX_SIZE) {
        entries.poll();
      }
    }
  }
}
