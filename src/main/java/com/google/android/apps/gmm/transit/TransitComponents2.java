/*
 * Gathers six injected dependencies into public final fields for other code to read, with no
 * behavior of its own.
 */
package com.google.android.apps.gmm.transit;

import android.app.Application;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.libraries.time.Clock;
import javax.inject.Inject;

public final class TransitComponents2 {

  public final Application application;

  public final Clock clockSource;

  public final TransitNotificationManager notifier;

  public final StationCache stationCache;

  public final PreferenceStore clock;

  public final TransitComponents notificationScheduler;

  /**
   * Parameters arrive in a different order from the field declarations, so match them by name and
   * type when adding one; the field named clock holds the PreferenceStore and clockSource holds
   * the Clock.
   */
  @Inject
  public TransitComponents2(TransitComponents notificationScheduler, PreferenceStore clock,
                            Application application, Clock clockSource, TransitNotificationManager notifier,
                            StationCache stationCache) {
    this.notificationScheduler = notificationScheduler;
    this.clock = clock;
    this.application = application;
    this.clockSource = clockSource;
    this.notifier = notifier;
    this.stationCache = stationCache;
  }
}
