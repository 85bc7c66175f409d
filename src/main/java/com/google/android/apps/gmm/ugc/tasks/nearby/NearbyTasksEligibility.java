package com.google.android.apps.gmm.ugc.tasks.nearby;

import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.locationreporting2.LocationReportingService;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.protos.gmm.client.UgcTasksNearbyParameters;

import javax.inject.Inject;

/**
 * Provides information about the eligibility of a user to receive notifications about nearby
 * crowdsourcing tasks.
 */
public class NearbyTasksEligibility {

  private final ServerParameters clientConfig;
  private final PermissionChecker permissionChecker;
  private final AccountManager2 loginState;
  public final NotificationManager3 notificationChannel;
  public final com.google.android.apps.gmm.locationreporting2.LocationReportingService locationReporting;

  /**
   * Builds a new eligibility object.
   *
   * @param clientConfig provides the client configuration parameters, including a switch for
   *     nearby tasks
   * @param permissionChecker provides a mechanism for checking the location-permission status
   * @param loginState provides status of the current user logged into the app
   */
  @Inject
  public NearbyTasksEligibility(
      ServerParameters clientConfig,
      PermissionChecker permissionChecker,
      AccountManager2 loginState,
      NotificationManager3 notificationChannel,
      LocationReportingService locationReporting) {
    this.clientConfig = clientConfig;
    this.permissionChecker = permissionChecker;
    this.loginState = loginState;
    this.notificationChannel = notificationChannel;
    this.locationReporting = locationReporting;
  }

  /** Gets the current overall eligibility of the user for UGC-task notifications. */
  public final NearbyTaskStatus checkEligibility() {
    // A missing nearby-parameters message falls back to the default instance, so the visible check
    // never reads a null message.
    UgcTasksNearbyParameters parameters = clientConfig.getUgcTasksParameters().nearbyParameters;
    if (parameters == null) {
      parameters = UgcTasksNearbyParameters.DEFAULT_INSTANCE;
    }
    // Checks run in a fixed order and the first failing one decides the status, so a
    // client-parameter switch-off is reported ahead of every other reason.
    if (!parameters.visible) {
      return NearbyTaskStatus.DISABLED_BY_CLIENT_PARAMETERS;
    }
    // Only fine location permission counts here; coarse permission alone yields
    // NO_LOCATION_PERMISSIONS.
    if (!permissionChecker.hasPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
      return NearbyTaskStatus.NO_LOCATION_PERMISSIONS;
    }
    if (!loginState.isLoggedIn()) {
      return NearbyTaskStatus.NOT_SIGNED_IN;
    }
    // Not recording yields MAYBE_NO_USER_LOCATION_REPORTING, not NO_USER_LOCATION_REPORTING. This
    // check is last, so OK means all four checks passed.
    if (!locationReporting.isRecording()) {
      return NearbyTaskStatus.MAYBE_NO_USER_LOCATION_REPORTING;
    }
    return NearbyTaskStatus.OK;
  }
}
