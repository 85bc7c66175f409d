/*
 * Produces an optional commute ChartState from the clock's current time. On a day in weekdays, it
 * checks the morning window first and then the evening window. A morning match becomes a
 * suggestion for WORK, and an evening match becomes one for HOME. buildSuggestion fills in the
 * chart's start, its duration and a SharingDetails holding the destination's place type.
 */
package com.google.android.apps.gmm.directions.commute.places;

import com.google.ag.br;
import com.google.android.apps.gmm.directions.commute.api.CommuteSuggestionSource;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.transit.proto.ChartState;
import com.google.android.apps.gmm.transit.proto.ChartStateBuilder;
import com.google.android.apps.gmm.transit.proto.PlaceType;
import com.google.android.apps.gmm.transit.proto.SharingDetails;
import com.google.android.apps.gmm.transit.proto.SharingDetailsBuilder;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.common.c.nk;

import java.util.concurrent.TimeUnit;

public final class CommuteSuggestionProvider implements CommuteSuggestionSource {
  private final Clock clock;
  // Monday through Friday.
  private static final en<java.lang.Integer> weekdays = en
      .a(java.lang.Integer.valueOf(1), java.lang.Integer.valueOf(2),
          java.lang.Integer.valueOf(3), java.lang.Integer.valueOf(4),
          java.lang.Integer.valueOf(5));
  /**
   * Each window is an nk of two z endpoints. buildSuggestion uses the lower endpoint for the start
   * and the difference between endpoints for the duration.
   */
  private static final nk<org.b.a.z> morningWindows = nk
      .b(new org.b.a.z('\006', 0), new org.b.a.z('\n', 0));
  private static final nk<org.b.a.z> eveningWindows =
      nk.b(new org.b.a.z('\017', 0), new org.b.a.z('\023', 0));

  @f.b.a_2
  public CommuteSuggestionProvider(Clock clock, PreferenceStore preferenceStore) {
    this.clock = clock;
  }

  /**
   * Returns at most one suggestion. The evening window is tested only when the morning test fails,
   * and days outside weekdays stay absent.
   */
  @Override
  public final Optional<ChartState> getSuggestion() {
    Optional suggestion = Optional.absent();
    long now = clock.now();
    org.b.a.j_2 zoneAt = CommuteTimeZones.zoneAt(now);
    org.b.a.y dateTime = new org.b.a.y(now, zoneAt);
    // The day value comes from the zone chosen by CommuteTimeZones for the current instant, so the
    // weekday test follows local time.
    if (weekdays.contains(java.lang.Integer.valueOf(dateTime.a.t().a(dateTime.b())))) {
      org.b.a.z timeOfDay = new org.b.a.z(dateTime.b(), dateTime.a);
      nk window = morningWindows;
      boolean inWindow = window.a.a(timeOfDay);
      // A time matches when the window's a endpoint test accepts it and its b endpoint test does
      // not.
      if (inWindow && !window.b.a(timeOfDay)) {
        ChartState toWork =
            buildSuggestion(new org.b.a.w(dateTime.b(), dateTime.a), morningWindows, zoneAt, PlaceType.WORK);
        if (toWork == null) {
          throw new java.lang.NullPointerException();
        }
        suggestion = Optional.of(toWork);
      } else {
        timeOfDay = new org.b.a.z(dateTime.b(), dateTime.a);
        window = eveningWindows;
        inWindow = window.a.a(timeOfDay);
        if (inWindow && !window.b.a(timeOfDay)) {
          ChartState toHome =
              buildSuggestion(new org.b.a.w(dateTime.b(), dateTime.a), eveningWindows, zoneAt, PlaceType.HOME);
          if (toHome == null) {
            throw new java.lang.NullPointerException();
          }
          suggestion = Optional.of(toHome);
        }
      }
    }
    return suggestion;
  }

  /**
   * Writes the message fields straight into builder.b_3, calling G() before each group of writes.
   * Each presence bit is set alongside its value: 1 for startSeconds, 2 for durationSeconds, 4 for
   * sharingDetails.
   */
  private static ChartState buildSuggestion(
      org.b.a.w location,
      nk<org.b.a.z> timeRange,
      org.b.a.j_2 timezone,
      PlaceType place) {
    // Start of the time window on the current day, in the given zone.
    org.b.a.a.f_2 widgetTimeRange = location.a(timeRange.a.a()).a(timezone);
    ChartStateBuilder builder = (ChartStateBuilder) ChartState.DEFAULT_INSTANCE.a(br.e, null);
    // Milliseconds are truncated to whole seconds by TimeUnit.
    long toSeconds = TimeUnit.MILLISECONDS.toSeconds(widgetTimeRange.b);
    builder.G();
    ChartState widgetState = (ChartState) builder.b_3;
    widgetState.bitField0_ |= 1;
    widgetState.startSeconds_ = toSeconds;
    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
    // The duration is the end endpoint's millisecond value minus the start's. For example,
    // 14,400,000 ms becomes 14,400 seconds.
    long millis = timeRange.b.a().b.e().a(timeRange.b.a().b()) - timeRange.a.a().b.e()
        .a(timeRange.a.a().b());
    toSeconds = timeUnit.toSeconds(millis);
    builder.G();
    widgetState = (ChartState) builder.b_3;
    widgetState.bitField0_ |= 2;
    widgetState.durationSeconds_ = toSeconds;
    SharingDetailsBuilder sharingDetailsBuilder =
        (SharingDetailsBuilder) SharingDetails.DEFAULT_INSTANCE.a(br.e, null);
    sharingDetailsBuilder.G();
    SharingDetails sharingDetails = (SharingDetails) sharingDetailsBuilder.b_3;
    // A null place type fails here, before the SharingDetails fields are written.
    if (place == null) {
      throw new java.lang.NullPointerException();
    }
    sharingDetails.bitField0_ |= 1;
    // Stores the enum's numeric value, not the enum itself.
    sharingDetails.placeType_ = place.value;
    builder.G();
    widgetState = (ChartState) builder.b_3;
    widgetState.sharingDetails_ = (SharingDetails) sharingDetailsBuilder.L();
    widgetState.bitField0_ |= 4;
    return (ChartState) builder.L();
  }
}
