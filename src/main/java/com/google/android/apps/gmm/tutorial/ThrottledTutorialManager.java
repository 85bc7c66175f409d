/*
 * Decides whether a tutorial request may be shown and, when it is shown, records that in the
 * history store. shouldShow runs a fixed chain of gates. It checks suppression, car mode and
 * navigation first. Then, when server throttling is on and the visit type is neither 1 nor 2, it
 * applies an intent cooldown and a promo cooldown read from preferences and history. Last come
 * connectivity, eligibility and a visibility taken from server tutorial options or from the
 * request. The remaining methods read or write the history store, mapping UNKNOWN_TUTORIAL_TYPE to
 * a fixed default, and reportVisibleDuration reports the gap between clock.b() and the last shown
 * time to a metric.
 */
package com.google.android.apps.gmm.tutorial;

import android.net.NetworkInfo;

import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationState;
import com.google.android.apps.gmm.shared.connectivity.ConnectivityMonitor;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialRequest;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.android.apps.gmm.util.logging.ClearcutTimingEvent;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.metrics.TutorialMetrics;
import com.google.android.gms.clearcut.u;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.maps.entity.TutorialType;
import com.google.maps.fuel.ImageOption;
import javax.inject.Inject;

import java.util.List;
import java.util.concurrent.TimeUnit;

/* Manages tutorial throttling and visibility state. */
public class ThrottledTutorialManager implements TutorialManager {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/tutorial/d");

  private static final String TAG = ThrottledTutorialManager.class.getSimpleName();

  /**
   * One day: a tutorial with matching server options gets a visibility only if it was never shown
   * or was last shown more than this long ago.
   */
  private static final long THROTTLE_INTERVAL_MS = TimeUnit.DAYS.toMillis(1);

  private final AnalyticsLogger loggerFactory;
  private final ServerParameters serverConfig;
  private final PreferenceStore preferences;
  private final com.google.android.libraries.d.a_2 clock;
  private final HistoryStore historyStore;
  private final StateProvider carMode;
  private final ConnectivityMonitor connectivityMonitor;
  private final NavigationState navigationState;
  private final TutorialConfig tutorialConfig;
  /**
   * When true, shouldShow refuses every request, terms of service included.
   */
  private final Boolean tutorialsSuppressed;

  @Inject
  public ThrottledTutorialManager(
      AnalyticsLogger loggerFactory,
      ServerParameters serverConfig,
      PreferenceStore preferences,
      com.google.android.libraries.d.a_2 clock,
      HistoryStore historyStore,
      StateProvider carMode,
      ConnectivityMonitor connectivityMonitor,
      NavigationState navigationState,
      TutorialConfig tutorialConfig,
      Boolean tutorialsSuppressed) {
    this.loggerFactory = loggerFactory;
    this.serverConfig = serverConfig;
    this.preferences = preferences;
    this.clock = clock;
    this.historyStore = historyStore;
    this.carMode = carMode;
    this.connectivityMonitor = connectivityMonitor;
    this.navigationState = navigationState;
    this.tutorialConfig = tutorialConfig;
    this.tutorialsSuppressed = tutorialsSuppressed;
  }

  @Override
  public final boolean shouldShow(TutorialRequest request) {
    TutorialType type = request.getType();
    int visitType = request.getVisitType(); // No throttling for visit type 1 and 2.
    // When in car mode, all tutorials are prohibited, except the terms of service.
    boolean openly = !tutorialsSuppressed && (type == TutorialType.TERMS_OF_SERVICE
        || (!carMode.isActive() && (!navigationState.isNavigating()
                // We allow the PIP dismissal tutorial to get through when in navigation.
                || type == TutorialType.PICTURE_IN_PICTURE_DISMISSAL)));
    // Example: in car mode only TERMS_OF_SERVICE passes, and outside car mode while navigating
    // only TERMS_OF_SERVICE and PICTURE_IN_PICTURE_DISMISSAL pass.
    if (!openly) {
      return false;
    }

    // This intent cooldown runs only when a last-intent timestamp is stored. With none stored, the
    // gate passes.
    if (tutorialConfig.serverParameters.getPromoPresentationParameters().throttlingEnabled
        && visitType != TutorialTypeIds.TYPE_INITIAL
        && visitType != TutorialTypeIds.TYPE_RETURNING) {
      if (SettingKey.lastIntentMillis.isEnabled()
          && preferences.sharedPreferences.contains(SettingKey.lastIntentMillis.toString())) {
        long lastIntentMillis = SettingKey.lastIntentMillis.isEnabled()
            ? preferences.getLong(SettingKey.lastIntentMillis.toString(), 0L)
            : 0L;
        long now = clock.b();
        // The server value is in seconds: 300 becomes 300000 ms, so a stored timestamp 200000 ms
        // before now blocks the tutorial.
        long intentCooldownMillis = TimeUnit.SECONDS.toMillis(
            serverConfig.getPromoPresentationParameters().intentCooldownSeconds);
        // A negative or future timestamp is invalid and is reset to now.
        if (lastIntentMillis < 0L || lastIntentMillis > now) {
          // Storing now means later requests are measured from this point, so a full cooldown must
          // pass again.
          preferences.setLong(SettingKey.lastIntentMillis, now);
          return false;
        }
        if (now - lastIntentMillis < intentCooldownMillis) {
          return false;
        }
      }
    }

    if (tutorialConfig.serverParameters.getPromoPresentationParameters().throttlingEnabled
        && visitType != TutorialTypeIds.TYPE_INITIAL
        && visitType != TutorialTypeIds.TYPE_RETURNING) {
      // -1 means no promo is recorded, and then both promo checks are skipped.
      long lastPromoMillis = historyStore.getLastPromoShownTime();
      if (lastPromoMillis != -1L) {
        long promoCooldownMillis = TimeUnit.SECONDS.toMillis(
            serverConfig.getPromoPresentationParameters().promoCooldownSeconds);
        // Only TYPE_THROTTLED requests face this cooldown. TYPE_ACTIVE requests skip it but still
        // face the per-visit check below.
        if (visitType == TutorialTypeIds.TYPE_THROTTLED
            && clock.b() - lastPromoMillis < promoCooldownMillis) {
          return false;
        }
        if (!SettingKey.startOfCurrentPromoThrottlerVisitTimestampMs.isEnabled()
            || !preferences.sharedPreferences.contains(
                SettingKey.startOfCurrentPromoThrottlerVisitTimestampMs.toString())) {
          // The error is only logged. When the visit start is missing or its setting is disabled,
          // the check below compares against 0, so any promo time of 0 or more refuses the
          // tutorial.
          Logger.logError("Timestamp for start of promo throttler visit not found");
        }
        // At most one promo is shown per promo throttler visit.
        if (lastPromoMillis
            >= (SettingKey.startOfCurrentPromoThrottlerVisitTimestampMs.isEnabled()
                ? preferences.getLong(
                    SettingKey.startOfCurrentPromoThrottlerVisitTimestampMs.toString(), 0L)
                : 0L)) {
          return false;
        }
      }
    }

    // Only show tutorial when Gmm has full connectivity.
    boolean connected;
    // Offline mode counts as disconnected whatever the network state, and a null NetworkInfo also
    // counts as disconnected.
    if (!connectivityMonitor.offlineMode.isEnabled()) {
      NetworkInfo networkInfo = connectivityMonitor.networkInfo;
      connected = networkInfo != null ? networkInfo.isConnected() : false;
    } else {
      connected = false;
    }
    // Forced requests and TYPE_INITIAL visits skip the connectivity requirement, but every request
    // must still be eligible.
    if ((connected || request.isForced() || visitType == TutorialTypeIds.TYPE_INITIAL)
        && request.isEligible()) {

      TutorialVisibility visibility = TutorialVisibility.UNKNOWN_VISIBILITY;
      // Server options decide visibility only when the config enables them, the visit is not
      // TYPE_INITIAL and the type is outside STANDARD_TYPES. Otherwise the request supplies the
      // visibility.
      if (tutorialConfig.useServerTutorialOptions() && visitType != TutorialTypeIds.TYPE_INITIAL
          && !STANDARD_TYPES.contains(type)) {
        List<ImageOption> options = serverConfig.getTutorialParameters().tutorialOptions;
        // Only use the options for this tutorial type.
        ImmutableCollection.Builder<ImageOption> relevantOptionsBuilder =
            new ImmutableList.Builder<>();
        for (ImageOption option : options) {
          // Option types the enum does not know become UNKNOWN_TUTORIAL_TYPE, so they match only a
          // request of that type.
          TutorialType relevantType = TutorialType.fromNumber(option.tutorialType);
          if (relevantType == null) {
            relevantType = TutorialType.UNKNOWN_TUTORIAL_TYPE;
          }
          if (relevantType != type) {
            continue;
          }
          relevantOptionsBuilder.add(option);
        }
        ImmutableList<ImageOption> relevantOptions =
            (ImmutableList<ImageOption>) relevantOptionsBuilder.build();
        // With no matching option, or with a gap of, say, 23 hours between clock.b() and the last
        // shown time, visibility stays UNKNOWN_VISIBILITY and the request is refused below.
        if (!relevantOptions.isEmpty()) {
          long lastShownTime = historyStore.getLastShownTime(type);
          if (lastShownTime == -1L || clock.b() - lastShownTime > THROTTLE_INTERVAL_MS) {
            // The first matching option decides whether the tutorial is shown repressed.
            visibility =
                relevantOptions.get(0).repressed
                    ? TutorialVisibility.REPRESSED
                    : TutorialVisibility.VISIBLE;
          }
        }
      } else {
        visibility = request.getVisibility();
        if (visibility == TutorialVisibility.UNKNOWN_VISIBILITY) {
          // On the request-supplied path, UNKNOWN_VISIBILITY is rejected with an exception rather
          // than a refusal.
          throw new IllegalStateException();
        }
      }

      // NONE is refused here, as is UNKNOWN_VISIBILITY.
      if (visibility != TutorialVisibility.VISIBLE
          && visibility != TutorialVisibility.REPRESSED) {
        return false;
      }
      boolean shown = request.tryShow(visibility);
      if (shown) {
        // History is written only after tryShow succeeds, so a refused show leaves the history
        // store untouched.
        historyStore.recordShown(type, visibility);
      }
      return shown;

    } else {
      return false;
    }
  }

  @Override
  public final boolean hasCooldownElapsed(TutorialType type) {
    long lastShownTime =
        (type != TutorialType.UNKNOWN_TUTORIAL_TYPE) ? historyStore.getLastShownTime(type) : -1L;
    return lastShownTime != -1L
        && lastShownTime
            < (SettingKey.startOfCurrentPromoThrottlerVisitTimestampMs.isEnabled()
                ? preferences.getLong(
                    SettingKey.startOfCurrentPromoThrottlerVisitTimestampMs.toString(), 0L)
                : 0L);
  }

  @Override
  public final TutorialVisibility getVisibility(TutorialType type) {
    return (type == TutorialType.UNKNOWN_TUTORIAL_TYPE)
        ? TutorialVisibility.NONE
        : historyStore.getVisibility(type);
  }

  @Override
  public final long getLastShownTime(TutorialType type) {
    return (type != TutorialType.UNKNOWN_TUTORIAL_TYPE) ? historyStore.getLastShownTime(type) : -1L;
  }

  @Override
  public final int getShownCount(TutorialType type) {
    return (type != TutorialType.UNKNOWN_TUTORIAL_TYPE) ? historyStore.getShownCount(type) : 0;
  }

  @Override
  public final void markShown(TutorialType type) {
    if (type != TutorialType.UNKNOWN_TUTORIAL_TYPE) {
      historyStore.markShown(type);
    }
  }

  @Override
  public final void reportVisibleDuration(TutorialType type) {
    if (TutorialMetrics.VISIBLE_DURATION_BY_TYPE.containsKey(type)) {
      long startTime = historyStore.getLastShownTime(type);
      if (startTime != -1L) {
        long currentTime = clock.b();

        // Only durations shorter than an hour are reported.
        final long VISIBLE_DURATION_LIMIT_MS = TimeUnit.HOURS.toMillis(1);
        boolean durationWithinLimit = currentTime > startTime
            && currentTime < startTime + VISIBLE_DURATION_LIMIT_MS;

        if (durationWithinLimit) {
          long duration = currentTime - startTime;
          u metric =
              ((ClearcutTimingEvent)
                      loggerFactory.getMetric(TutorialMetrics.VISIBLE_DURATION_BY_TYPE.get(type)))
                  .clearcutMetric;
          // When the metric wrapper holds no clearcut metric, nothing is reported.
          if (metric != null) {
            metric.b(duration);
          }
        }
      }
    }
  }

}
