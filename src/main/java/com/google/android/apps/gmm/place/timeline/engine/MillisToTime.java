/*
 * Converts an instant to a w date in the chronology that TimeAgoFormatter derives from the place's
 * timeZoneInfo at that instant.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.android.apps.gmm.place.actions2.TimeAgoFormatter;
import com.google.apps.proto.messages.PlaceMetadata;
import com.google.common.a.ao;

import org.b.a.u;
import org.b.a.w;

/** Maps an instant to a date, using time zone data of the controller's place. */
final class MillisToTime implements ao<u, w> {
  @Override
  public final w a(u millis) {
    // The controller's baseStyle is read on every call, so replacing it changes later results; a
    // missing PlaceMetadata entry falls back to the default instance.
    TimelineController controller = this.controller;
    long instantMillis = millis.a;
    org.b.a.j_2 chronology = TimeAgoFormatter.getChronology(
        controller.baseStyle.details.get(
            (com.google.ag.dp) PlaceMetadata.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
            PlaceMetadata.DEFAULT_INSTANCE).timeZoneInfo,
        instantMillis);
    return new w(instantMillis, chronology);
  }

  MillisToTime(TimelineController controller) {
    this.controller = controller;
  }

  private final TimelineController controller;

}
