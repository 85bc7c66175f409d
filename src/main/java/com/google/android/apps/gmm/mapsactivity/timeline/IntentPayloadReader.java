/*
 * Turns an intent's "payload" byte-array extra into a parsed TimeRange, returning an absent
 * Optional when the extra is missing or cannot be parsed.
 */
package com.google.android.apps.gmm.mapsactivity.timeline;

import android.content.Intent;

import com.google.ag.bk;
import com.google.ag.cf;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Optional;
import com.google.maps.gmm.proto2.TimeRange;

import javax.inject.Inject;

/**
 * Reads the "payload" extra of an intent and parses it into a {@link TimeRange}.
 */
public class IntentPayloadReader {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/mapsactivity/m/m");

  @Inject
  public IntentPayloadReader() {}

  /**
   * Static, so no instance is needed. A cf thrown while parsing is reported through Logger,
   * wrapped in a RuntimeException, and is not rethrown; the caller just gets absent.
   */
  public static Optional<TimeRange> parsePayload(Intent intent) {
    Optional payload;
    if (intent.hasExtra("payload")) {
      try {
        byte[] payloadBytes = intent.getByteArrayExtra("payload");
        // The TimeRange default instance selects the message type to parse into; a cf thrown here
        // is caught below.
        TimeRange timeRange = bk.b(TimeRange.DEFAULT_INSTANCE, payloadBytes);
        if (timeRange == null) {
          throw new NullPointerException();
        }
        payload = Optional.of(timeRange);
      } catch (cf e) {
        Logger.report(new RuntimeException(e));
        payload = Optional.absent();
      }
    } else {
      payload = Optional.absent();
    }
    return payload;
  }

}
