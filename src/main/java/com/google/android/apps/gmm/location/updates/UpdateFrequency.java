/*
 * Each constant turns its rate into intervalMicros = 1,000,000 / rate. For example, 15 gives 66666
 * and 30 gives 33333, and NONE stays 0.
 */
package com.google.android.apps.gmm.location.updates;

import java.util.concurrent.TimeUnit;

public enum UpdateFrequency {
  UPDATE_FREQUENCY_NONE(0),
  UPDATE_FREQUENCY_SLOW(15),
  UPDATE_FREQUENCY_FAST(30);
  
  public final int intervalMicros;

  private UpdateFrequency(int frequencyInHz) {
    // The zero check avoids dividing by zero for UPDATE_FREQUENCY_NONE.
    this.intervalMicros = frequencyInHz != 0 ? (int) (TimeUnit.SECONDS.toMicros(1) / ((long) frequencyInHz))
        : 0;
  }
}
