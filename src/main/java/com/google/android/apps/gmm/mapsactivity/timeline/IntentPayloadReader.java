package com.google.android.apps.gmm.mapsactivity.timeline;

import android.content.Intent;

import com.google.ag.bk;
import com.google.ag.cf;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bb;
import com.google.common.a.bv;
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
   * Static; an instance carries no state.
   */
  public static bb<TimeRange> parsePayload(Intent intent) {
    bb payload;
    // No payload extra yields an absent result.
    if (intent.hasExtra("payload")) {
      try {
        byte[] payloadBytes = intent.getByteArrayExtra("payload");
        TimeRange timeRange = bk.b(TimeRange.DEFAULT_INSTANCE, payloadBytes);
        if (timeRange == null) {
          throw new NullPointerException();
        }
        payload = new bv<>(timeRange);
      } catch (cf e) {
        Logger.report(new RuntimeException(e));
        payload = com.google.common.a.a_2.a;
      }
    } else {
      payload = com.google.common.a.a_2.a;
    }
    return payload;
  }

}
