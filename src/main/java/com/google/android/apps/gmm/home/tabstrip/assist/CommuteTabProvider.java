/*
 * Decides, from the clock's current time and the zone CommuteZones gives for that time, whether a
 * commute tab applies and which one. getCommuteTab returns a work tab while the local time is in
 * the morning window, a home tab while it is in the evening window, and absent otherwise or on a
 * day outside the weekdays set. getDefaultTab never answers absent: it scans forward a day at a
 * time until a weekday check and time check select a window. Both hand the chosen date, window,
 * zone and destination to buildTab, which turns them into a start time and duration in seconds.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.common.c.nk;

import java.util.concurrent.TimeUnit;

public final class CommuteTabProvider implements com.google.android.apps.gmm.home.tabstrip.assist.api.TabStyleProvider {

  /**
   * Day values 1 through 5 are the only ones accepted; any other day gives no commute tab and
   * makes getDefaultTab move on to the next day.
   */
  private static final en<Integer> weekdays = en.a(1, 2, 3, 4, 5);

  /** The hours during which users will see the work tab in the morning. */
  private static final nk<org.b.a.z> morningWindow = nk.b(new org.b.a.z(6, 0), new org.b.a.z(10, 0));

  /** The hours during which users will see the home tab in the evening. */
  private static final nk<org.b.a.z> eveningWindow =
      nk.b(new org.b.a.z(15, 0), new org.b.a.z(19, 0));

  /**
   * Only time source for both public methods.
   */
  private final com.google.android.libraries.time.Clock clock;

  @javax.inject.Inject
  public CommuteTabProvider(
      com.google.android.libraries.time.Clock clock,
      com.google.android.apps.gmm.shared.settings.PreferenceStore store) {
    this.clock = clock;
  }

  @Override
  public Optional<com.google.android.apps.gmm.home.tabstrip.assist.api.Tab> getCommuteTab() {
    long currentTimestamp = clock.currentTimeMillis();
    // The zone is looked up for the same timestamp, so the day check, the window check and the
    // tab's start time all use one zone.
    org.b.a.j_2 currentZone = com.google.android.apps.gmm.directions.commute.places.CommuteZones.zoneAt(currentTimestamp);
    // Local date and time in the zone of the current timestamp.
    org.b.a.y today = new org.b.a.y(currentTimestamp, currentZone);
    // A day outside the set returns absent before either window is checked.
    if (!weekdays.contains(today.a.t().a(today.b()))) {
      return (Optional) Optional.absent();
    }
    org.b.a.z now = new org.b.a.z(today.b(), today.a);
    // The morning window is tested first, so if the two windows overlapped the work tab would win.
    if (morningWindow.a.a(now) && !morningWindow.b.a(now)) {
      com.google.android.apps.gmm.home.tabstrip.assist.api.Tab workTab =
          buildTab(new org.b.a.w(today.b(), today.a), morningWindow, currentZone, com.google.android.apps.gmm.home.tabstrip.assist.api.CommuteDestination.WORK);
      // Optional.of rejects null anyway; this check makes a null tab from buildTab fail here with
      // a NullPointerException.
      if (workTab == null) {
        throw new NullPointerException();
      }
      return Optional.of(workTab);
    } else if (eveningWindow.a.a(now) && !eveningWindow.b.a(now)) {
      com.google.android.apps.gmm.home.tabstrip.assist.api.Tab homeTab =
          buildTab(new org.b.a.w(today.b(), today.a), eveningWindow, currentZone, com.google.android.apps.gmm.home.tabstrip.assist.api.CommuteDestination.HOME);
      if (homeTab == null) {
        throw new NullPointerException();
      }
      return Optional.of(homeTab);
    } else {
      return (Optional) Optional.absent();
    }
  }

  @Override
  public com.google.android.apps.gmm.home.tabstrip.assist.api.Tab getDefaultTab() {
    long currentTimestamp = clock.currentTimeMillis();
    org.b.a.j_2 currentZone = com.google.android.apps.gmm.directions.commute.places.CommuteZones.zoneAt(currentTimestamp);
    org.b.a.y currentTime = new org.b.a.y(currentTimestamp, currentZone);
    org.b.a.w today = new org.b.a.w(currentTime.b(), currentTime.a);
    org.b.a.a.e_2 currentHour = new org.b.a.z(currentTime.b(), currentTime.a);
    // Each pass handles one day; after the first, the time is reset so later days are judged from
    // their start.
    while (true) {
      if (weekdays.contains(today.a.t().a(today.b()))) {
        org.b.a.aj eveningStart = eveningWindow.a.a();
        if (eveningStart == null) {
          throw new IllegalArgumentException("Partial cannot be null");
        }
        // On a weekday, a non-positive result against the evening start ends the search: a
        // non-negative result against the morning start gives the evening HOME tab, otherwise the
        // morning WORK tab. Any other result falls through to the next day.
        if (currentHour.a(eveningStart) <= 0) {
          org.b.a.aj morningStart = morningWindow.a.a();
          if (morningStart == null) {
            throw new IllegalArgumentException("Partial cannot be null");
          }
          if (currentHour.a(morningStart) >= 0) {
            return buildTab(today, eveningWindow, currentZone, com.google.android.apps.gmm.home.tabstrip.assist.api.CommuteDestination.HOME);
          }

          return buildTab(today, morningWindow, currentZone, com.google.android.apps.gmm.home.tabstrip.assist.api.CommuteDestination.WORK);
        }
      }
      // Go to the next day at midnight.
      today = today.a(today.a.s().a(today.b(), 1));
      currentHour = new org.b.a.z(0, 0);
    }
  }

  private static com.google.android.apps.gmm.home.tabstrip.assist.api.Tab buildTab(
      org.b.a.w today,
      nk<org.b.a.z> timeRange,
      org.b.a.j_2 zone, com.google.android.apps.gmm.home.tabstrip.assist.api.CommuteDestination commuteDestination) {
    // Start is the window's opening time on the given date, resolved in the zone and converted
    // from milliseconds to seconds. Duration is the window's end minus its start, also converted;
    // a window four hours long gives 14,400,000 ms, so 14,400 seconds.
    org.b.a.a.f_2 start = today.a(timeRange.a.a()).a(zone);
    return new com.google.android.apps.gmm.home.tabstrip.assist.api.TabBuilder()
        .setStartTimeSeconds(TimeUnit.MILLISECONDS.toSeconds(start.b))
        .setDurationSeconds(TimeUnit.MILLISECONDS.toSeconds(
            timeRange.b.a().b.e().a(timeRange.b.a().b())
                - (timeRange.a.a().b.e().a(timeRange.a.a().b()))))
        .setDestination(commuteDestination)
        .build();

  }
}
