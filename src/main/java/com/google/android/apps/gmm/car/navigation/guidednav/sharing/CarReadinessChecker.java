/*
 * Decides whether journey sharing can be offered by running five checks in a fixed order: feature
 * flag, signing-in state, logged-in state, location sharing opt-in for the selected account, and
 * history. The first failing check decides the result, and later checks are not evaluated. Each
 * outcome is counted in a Clearcut metric only when it differs from the outcome of the previous
 * call, so repeated calls with an unchanged result add no counts.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.sharing;

import com.google.android.apps.gmm.locationreporting2.LocationReportingService;
import com.google.android.apps.gmm.locationsharing.model.LocationLog;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.CarActivityMetrics;
import com.google.android.gms.clearcut.i_2;
import dagger.Lazy;

/**
 * Determines whether journey sharing is ready to be surfaced to the user.
 */
public class CarReadinessChecker {
  
  public final Lazy<LocationLog> sharingStatus;
  public final AccountManager2 loginManager;
  public final Lazy<LocationReportingService> experiments;
  private final ClearcutCounter metrics;

  private final ServerParameters carConfig;

  /**
   * Code of the most recent outcome; it starts at 0, which matches no StateCodes value, so the
   * first call always logs.
   */
  @f.a.a_2
  private int lastState;

  public CarReadinessChecker(
      AccountManager2 loginManager,
      ServerParameters carConfig,
      AnalyticsLogger analyticsLogger,
      Lazy<LocationReportingService> experiments,
      Lazy<LocationLog> sharingStatus) {
    this.loginManager = loginManager;
    this.carConfig = carConfig;
    this.experiments = experiments;
    this.sharingStatus = sharingStatus;
    // Counter for the surfaced-result metric; its buckets are indexed by StateCodes.toIndex.
    this.metrics =
        (ClearcutCounter) analyticsLogger.getMetric(CarActivityMetrics.carJourneySharingSurfacedResult);
  }

  /**
   * Checks all journey sharing dependencies, records the outcome whenever it changes and returns
   * whether the journey sharing capabilities may be surfaced.
   */
  public final boolean isReady() {
        // Ensure the feature is enabled.
        if (!carConfig.getCarParameters().journeySharingEnabled) {
          // Worked case: a first call with the feature off sees lastState 0, increments bucket 1
          // (2 - 1) and stores 2; an immediate second call finds lastState 2 and logs nothing.
          if (StateCodes.FEATURE_DISABLED != lastState) {
            ClearcutCounter metrics = this.metrics;
            int index = StateCodes.toIndex(StateCodes.FEATURE_DISABLED);
            i_2 clearcut = metrics.clearcut;
            // A null Clearcut client skips the increment, but lastState still advances, so that
            // outcome is not logged later either.
            if (clearcut != null) {
              clearcut.a(index, 1L);
            }
            lastState = StateCodes.FEATURE_DISABLED;
          }
          return false;
        }

        // Check if a user is currently logged in.
        if (!loginManager.isSigningIn()) {
          if (StateCodes.ACCOUNT_NOT_SIGNING_IN != lastState) {
            ClearcutCounter metrics = this.metrics;
            int index = StateCodes.toIndex(StateCodes.ACCOUNT_NOT_SIGNING_IN);
            i_2 clearcut = metrics.clearcut;
            if (clearcut != null) {
              clearcut.a(index, 1L);
            }
            lastState = StateCodes.ACCOUNT_NOT_SIGNING_IN;
          }
          return false;
        }
        // Reached only when signing in; a user who is signing in but not yet logged in reports
        // ACCOUNT_NOT_LOGGED_IN.
        if (!loginManager.isLoggedIn()) {
          if (StateCodes.ACCOUNT_NOT_LOGGED_IN != lastState) {
            ClearcutCounter metrics = this.metrics;
            int index = StateCodes.toIndex(StateCodes.ACCOUNT_NOT_LOGGED_IN);
            i_2 clearcut = metrics.clearcut;
            if (clearcut != null) {
              clearcut.a(index, 1L);
            }
            lastState = StateCodes.ACCOUNT_NOT_LOGGED_IN;
          }
          return false;
        }

        // Check if user is opted into location sharing.
        if (sharingStatus.get().getEnabledState(loginManager.getSelectedAccount()) != 2) {
          if (StateCodes.SHARING_NOT_ENABLED != lastState) {
            ClearcutCounter metrics = this.metrics;
            int index = StateCodes.toIndex(StateCodes.SHARING_NOT_ENABLED);
            i_2 clearcut = metrics.clearcut;
            if (clearcut != null) {
              clearcut.a(index, 1L);
            }
            lastState = StateCodes.SHARING_NOT_ENABLED;
          }
          return false;
        }

        // Check if user has history turned on.
        if (!experiments.get().isHistoryEnabled()) {
          if (StateCodes.HISTORY_NOT_ENABLED != lastState) {
            ClearcutCounter metrics = this.metrics;
            int index = StateCodes.toIndex(StateCodes.HISTORY_NOT_ENABLED);
            i_2 clearcut = metrics.clearcut;
            if (clearcut != null) {
              clearcut.a(index, 1L);
            }
            lastState = StateCodes.HISTORY_NOT_ENABLED;
          }
          return false;
        }

    // All checks passed; READY logs bucket 0, again only on a change, for example right after a
    // failed check.
    if (StateCodes.READY != lastState) {
      ClearcutCounter metrics = this.metrics;
      int index = StateCodes.toIndex(StateCodes.READY);
      i_2 clearcut = metrics.clearcut;
      if (clearcut != null) {
        clearcut.a(index, 1L);
      }
      lastState = StateCodes.READY;
    }
    return true;
  }
}
