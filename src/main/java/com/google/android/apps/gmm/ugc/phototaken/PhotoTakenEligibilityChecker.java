/*
 * Decides whether the photo-taken notification may run for an account and switches Android
 * components on or off to match. checkEligibility schedules an EligibilityRunnable on the
 * background thread pool and returns its result holder at once. The runnable later calls
 * isEligible, which runs four checks (terms, sign-in, recent app use, location reporting),
 * switches components by API level and, when forced, records counters. Every call of isEligible
 * therefore changes package component state as a side effect, not only its return value.
 */
package com.google.android.apps.gmm.ugc.phototaken;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.apps.gmm.locationreporting2.LocationReportingService;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.phototaken.api.EligibilityChecker;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ClearcutEvent;
import com.google.android.apps.gmm.util.logging.metrics.ClearcutStatus;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.android.apps.gmm.video.player.PlayerConditions;
import com.google.android.libraries.time.Clock;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.common.util.a.dt;

import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

/** Checks if the user is eligible for the photo taken notification. */
public class PhotoTakenEligibilityChecker implements EligibilityChecker {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/ugc/phototaken/j");

  private static final String logPrefix = "";

  private final Application application;
  private final ExecutorProvider backgroundExecutor;
  private final AnalyticsLogger metricsRecorder;
  private final LocationReportingService locationHistoryProvider;
  private final ServerParameters configProvider;
  private final PreferenceStore preferences;
  private final Clock clock;
  private final dagger.b_2<PlayerConditions> videoProvider;

  @f.b.a_2
  public PhotoTakenEligibilityChecker(
      Application application,
      ExecutorProvider backgroundExecutor,
      AnalyticsLogger metricsRecorder,
      LocationReportingService locationHistoryProvider,
      ServerParameters configProvider,
      PreferenceStore preferences,
      Clock clock,
      dagger.b_2<PlayerConditions> videoProvider) {
    this.application = application;
    this.backgroundExecutor = backgroundExecutor;
    this.metricsRecorder = metricsRecorder;
    this.locationHistoryProvider = locationHistoryProvider;
    this.configProvider = configProvider;
    this.preferences = preferences;
    this.clock = clock;
    this.videoProvider = videoProvider;
  }

  /**
   * Returns before any check runs; the runnable later hands the boolean to this same object, so
   * callers must wait on it rather than read it right away.
   */
  @Override
  public final cc<Boolean> checkEligibility(AccountId account, boolean forceCheck) {
    cx<Boolean> result = new cx<>();
    backgroundExecutor.execute(new EligibilityRunnable(this, result, account, forceCheck),
        ThreadType.BACKGROUND_THREADPOOL);
    return result;
  }

  /**
   * Runs every check even after one fails, so all failing reasons are gathered for metrics; each
   * failure logs at CONFIG level, clears eligible and adds its reason.
   */
  final boolean isEligible(AccountId account, boolean forceCheck) {

    Level level = Level.CONFIG;

    boolean eligible = true;
    // An EnumSet keeps each reason at most once, in enum order; it is read only when forceCheck is
    // set.
    Set<ClearcutEvent> reasons = EnumSet.noneOf(ClearcutEvent.class);

    if (!preferences.areTermsAccepted()) {
      logger.a(level)
          .a("com/google/android/apps/gmm/ugc/phototaken/j",
              "b", 118, "PG")
          .a("%s%s Terms and conditions not accepted",
              logPrefix, "Not enabled...");
      reasons.add(ClearcutEvent.TERMS_NOT_ACCEPTED);
      eligible = false;
    }

    // A null account also fails the later location check whenever that check is required, so it
    // can add two reasons.
    if (account == null) {
      logger.a(level)
          .a("com/google/android/apps/gmm/ugc/phototaken/j",
              "b", 127, "PG")
          .a("%s%s GmmAccount is null - probably not logged in",
              logPrefix, "Not enabled...");
      reasons.add(ClearcutEvent.NOT_SIGNED_IN);
      eligible = false;
    }

    long currentTime = clock.currentTimeMillis();
    SettingKey lastUsedKey = SettingKey.gmmLastUsed;
    // A disabled key or a missing stored value yields 0, which makes the elapsed time the whole
    // current clock reading, so the check fails for any window shorter than that.
    long lastUsedTime =
        lastUsedKey.isEnabled() ? preferences.getLong(lastUsedKey.toString(), 0L) : 0L;
    // Only strictly greater fails: with a 3600 second window (3,600,000 ms), last use 3,600,000 ms
    // ago passes and 3,600,001 ms ago fails.
    if (currentTime - lastUsedTime >
        TimeUnit.SECONDS.toMillis(
            configProvider.getPhotoTakenNotificationParameters().recentUseWindowSeconds)) {
      logger.a(level)
          .a("com/google/android/apps/gmm/ugc/phototaken/j",
              "b", 136, "PG")
          .a("%s%s GMM not used in the last %d ms (started %d ms ago)",
              logPrefix, "Not enabled...",
              TimeUnit.SECONDS.toMillis(
                  configProvider.getPhotoTakenNotificationParameters().recentUseWindowSeconds),
              currentTime - lastUsedTime);
      eligible = false;
      reasons.add(ClearcutEvent.APP_NOT_RECENTLY_USED);
    }

    // Location reporting only matters when the parameters require it; a failed lookup counts as
    // disabled.
    boolean locationReportingEnabled;
    try {
      // When location reporting is not required the || short-circuits and no lookup is made; when
      // it is required and the account is null, the lookup is skipped and the result is false.
      locationReportingEnabled =
          !configProvider.getPhotoTakenNotificationParameters().requireLocationReporting
              || (account != null
                  && dt.a(locationHistoryProvider.getEnabled(account)).booleanValue());
    } catch (ExecutionException e) {
      locationReportingEnabled = false;
    }
    if (!locationReportingEnabled) {
      logger.a(level)
          .a("com/google/android/apps/gmm/ugc/phototaken/j",
              "b", 156, "PG")
          .a("%s%s User location reporting is required and was not enabled.",
              logPrefix, "Not enabled...");
      eligible = false;
      reasons.add(ClearcutEvent.USER_LOCATION_REPORTING_DISABLED);
    }

    // On API 24 and up the receiver is always disabled and the observer service follows eligible;
    // below 24 the receiver follows eligible and the observer is not touched.
    if (Build.VERSION.SDK_INT >= 24) {
      // From API 24 on, PhotoTakenObserverService takes over from the notifier receiver.
      setNotifierEnabled(false);
      PhotoTakenObserverService.setObserverEnabled(application, eligible,
      videoProvider);
    } else {
      setNotifierEnabled(eligible);
    }

    // Metrics are written only for forced checks: one count for the overall status, then one count
    // per gathered reason; a null counter silently skips that count.
    if (forceCheck) {
      ClearcutCounter statusCounter = (ClearcutCounter) metricsRecorder.getMetric(
          PhotoAndPlaceMetrics.photoTakenNotificationReceiverStatus);
      int status = ClearcutStatus.getNumber(
          eligible ? ClearcutStatus.ENABLED : ClearcutStatus.DISABLED);
      com.google.android.gms.clearcut.i_2 statusLogger = statusCounter.counter;
      if (statusLogger != null) {
        statusLogger.a(status, 1L);
      }

      ClearcutCounter disabledReasons = (ClearcutCounter) metricsRecorder.getMetric(
          PhotoAndPlaceMetrics.photoTakenNotificationReceiverDisabledReason);
      for (ClearcutEvent reason : reasons) {
        com.google.android.gms.clearcut.i_2 reasonLogger = disabledReasons.counter;
        if (reasonLogger != null) {
          reasonLogger.a(reason.number, 1L);
        }
      }
    }
    return eligible;
  }

  /**
   * Sets an explicit enabled or disabled state for StartPhotoTakenNotifierServiceReceiver;
   * DONT_KILL_APP keeps the running process alive after the change, and the package manager keeps
   * the state after this process ends.
   */
  private final void setNotifierEnabled(boolean enabled) {
    PackageManager pm = application.getPackageManager();
    ComponentName receiver = new ComponentName(application,
        StartPhotoTakenNotifierServiceReceiver.class);
    final int newState = enabled ?
        PackageManager.COMPONENT_ENABLED_STATE_ENABLED :
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED;

    pm.setComponentEnabledSetting(
        receiver, newState, PackageManager.DONT_KILL_APP);
  }
}
