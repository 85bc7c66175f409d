/*
 * Decides whether the commute setup notification may be offered. The checks run in a fixed order,
 * and the method returns false at the first one that fails. Every call logs status 17 first, then
 * the status code of the outcome, so the counters show where each call stopped. The checks cover
 * saved home and work places, recent use, server screen config and timeline state, the
 * notifications setting, connectivity, the notification channel, setup readiness and the channel
 * preference. Each lazy dependency is resolved only when its check is reached, so an earlier
 * failure never creates later dependencies.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import android.net.NetworkInfo;

import com.google.android.apps.gmm.directions.commute.setup.api.SetupEnabledCheck;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupState;
import com.google.android.apps.gmm.directions.commute.setup.model.CommuteSetupBundle;
import com.google.android.apps.gmm.directions.commute.setup.model.CommuteSetupEvent;
import com.google.android.apps.gmm.directions.commute.setup.model.CommuteSetupMetrics;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.notification.api.NotificationChannelManager;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesMarker;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.network.NetworkState;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.transit.CommutePlaces;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.NotificationMetrics;
import com.google.android.gms.clearcut.i_2;
import com.google.android.libraries.clock.Clock;
import com.google.au.proto.ScreenConfig;

import dagger.Lazy;

import javax.inject.Inject;

/** Checks eligibility for presenting commute setup notifications. */
public final class EligibilityChecker implements SetupEnabledCheck {
  private final NetworkState networkState;
  private final Lazy<TimelineState> timelineStateProvider;
  private final PersonalPlacesStore personalPlacesStore;
  private final PreferenceStore settings;
  private final Lazy<NotificationChannelManager> notificationManagerProvider;
  private final Lazy<SetupState> setupStateProvider;
  private final Clock clock;
  private final CommuteSetupBundle bundle;
  private final Lazy<ServerParameters> serverParametersProvider;

  @Inject
  public EligibilityChecker(
      NetworkState networkState,
      Lazy<TimelineState> timelineStateProvider,
      PersonalPlacesStore personalPlacesStore,
      PersonalPlacesMarker personalPlacesMarker,
      PreferenceStore settings,
      Lazy<NotificationChannelManager> notificationManagerProvider,
      Lazy<SetupState> setupStateProvider,
      Clock clock,
      CommuteSetupBundle bundle,
      Lazy<ServerParameters> serverParametersProvider) {
    this.networkState = networkState;
    this.timelineStateProvider = timelineStateProvider;
    this.personalPlacesStore = personalPlacesStore;
    this.settings = settings;
    this.notificationManagerProvider = notificationManagerProvider;
    this.setupStateProvider = setupStateProvider;
    this.clock = clock;
    this.bundle = bundle;
    this.serverParametersProvider = serverParametersProvider;
  }

  /** Counts the given eligibility status code. */
  private void logStatus(int status) {
    // The status is validated before it is turned into a counter number. If the metric has no
    // counter, nothing is counted and no error is raised.
    CommuteSetupBundle bundle = this.bundle;
    CommuteSetupEvent.validate(status);
    CommuteSetupMetrics metrics = bundle.metrics;
    int number = CommuteSetupEvent.getNumber(status);
    i_2 counter =
        ((ClearcutCounter) metrics.registry.getMetric(NotificationMetrics.COMMUTE_SETUP_STATUS))
            .counter;
    if (counter != null) {
      counter.a(number, 1L);
    }
  }

  @Override
  public final boolean isEnabled() {
    // Logged before any check, so each call adds at least two counts, this one and the outcome. A
    // user with only a home place adds three: 17, 32 and the final code.
    logStatus(17);

    CommutePlaces commutePlaces = CommutePlaces.fromPersonalPlaces(personalPlacesStore);
    boolean hasHome = commutePlaces.getHomeName().isPresent();
    boolean hasWork = commutePlaces.getWorkName().isPresent();
    // When both places are already saved there is nothing to set up. This is the only path that
    // skips the 32, 33 and 34 codes.
    if (hasHome && hasWork) {
      logStatus(2);
      return false;
    }
    if (hasHome) {
      logStatus(32);
    } else if (hasWork) {
      logStatus(33);
    } else {
      logStatus(34);
    }

    // Users whose last recorded use is more than 90 days old are not eligible.
    if ((clock.now()
            - (SettingKey.LAST_USED_TIME.isAvailable()
                ? settings.getLong(SettingKey.LAST_USED_TIME.toString(), 0L)
                : 0L))
        > 7776000000L) {
      // When LAST_USED_TIME is unavailable or unset, 0 is subtracted, so the whole clock.now()
      // value is compared with the 90-day limit of 7776000000.
      logStatus(6);
      return false;
    }
    // A null screenConfig falls back to the default instance. This keeps the darkMode read from
    // failing.
    ScreenConfig screenConfig =
        serverParametersProvider.get().getNotificationsParameters().screenConfig;
    // Timeline state is consulted only when darkMode is false. When darkMode is true, this check
    // passes without resolving the timeline provider.
    if (!(screenConfig == null ? ScreenConfig.DEFAULT_INSTANCE : screenConfig).darkMode
        && !timelineStateProvider.get().isEnabled()) {
      logStatus(1);
      return false;
    }
    if (!settings.getBoolean(SettingKey.SHOW_NOTIFICATIONS, true)) {
      logStatus(3);
      return false;
    }
    boolean connected;
    // The offline override counts as disconnected whatever the real network state is. With no
    // override, a missing active network also counts as disconnected.
    if (!networkState.offlineOverride.isEnabled()) {
      NetworkInfo activeNetwork = networkState.activeNetworkInfo;
      connected = activeNetwork != null ? activeNetwork.isConnected() : false;
    } else {
      connected = false;
    }
    if (!connected) {
      logStatus(5);
      return false;
    }
    if (!notificationManagerProvider.get().isChannelEnabled(NotificationType.COMMUTE_SETUP)) {
      logStatus(4);
      return false;
    }
    if (!setupStateProvider.get().isReady()) {
      logStatus(18);
      return false;
    }
    NotificationPreferenceBase commutePrefs =
        notificationManagerProvider.get().getPreference(NotificationType.COMMUTE_SETUP);
    // A missing preference for the channel fails eligibility rather than being treated as shown.
    if (commutePrefs == null) {
      logStatus(19);
      return false;
    }
    if (!commutePrefs.shouldShow()) {
      logStatus(20);
      return false;
    }

    // Reached only after every earlier check has passed.
    logStatus(21);
    return true;
  }
}
